/*
 * Checks core API types: KOption's absent value against a present null, refs built from a selector
 * and resolved through arenas, KDateTime equality for one instant, and date conversions on a night
 * when a zone's offset changes. A small Item record, a single arena, an extension arena whose
 * parent is that arena, and a resolver over a fixed record list let refs resolve without a server.
 */
package circlet.platform.api

import circlet.platform.api.serialization.ExtendableSerializationRegistry
import kotlin.reflect.KClass
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlin.test.assertNull
import kotlin.test.assertSame
import kotlin.test.assertTrue

class ApiCoreTest {
    private class Item(override val id: String, override val arenaId: String) : ARecord {
        override val temporaryId: String? get() = null
        override val archived: Boolean get() = false
    }

    private object ItemArena : Arena {
        override val prefix = "items"
        override val type: KClass<Item> = Item::class
        override val single = true
    }

    /**
     * arenaIdForExtRecord joins this prefix and a record id, so record "42" gets arena id
     * "item-details-42".
     */
    private object ItemDetailsArena : ExtArena {
        override val prefix = "item-details-"
        override val type: KClass<Item> = Item::class
        override val single = false
        override val parent: Arena get() = ItemArena
    }

    /** Looks records up by arena id, then by record id. */
    private class ArenasResolver(records: List<ARecord>) : RefResolver {
        /**
         * Two-level index from arena id to record id to record; if one arena repeats an id, the
         * last record wins.
         */
        private val arenas = records.groupBy { it.arenaId }.mapValues { (_, list) -> list.associateBy { it.id } }

        @Suppress("UNCHECKED_CAST")
        override fun <T : ARecord> resolveRef(ref: Ref<out T>): T? = arenas[ref.arenaId]?.get(ref.id) as T?

        override suspend fun <T : ARecord> resolveRefOrFetch(ref: Ref<out T>, acceptUnresolved: Boolean): T? = resolveRef(ref)

        override suspend fun <T : ARecord> resolveRefsOrFetch(refs: List<Ref<out T>>, acceptUnresolved: Boolean) {}
    }

    @Test
    fun kOptionTellsAbsentFromPresentNull() {
        val none = KOption.ofNullable<String>(null)
        val presentNull = KOption.value<String?>(null)

        assertFalse(none.hasValue)
        assertTrue(presentNull.hasValue)
        assertFalse(none.map { it.length }.hasValue)
        assertEquals(KOption.value(3), "abc".kOption().map { it.length })
    }

    @Test
    fun refResolvesThroughItsArena() {
        val item = Item("42", ItemArena.prefix)
        val details = Item("42", arenaIdForExtRecord(ItemDetailsArena, "42"))
        val context = CallContextImpl(ExtendableSerializationRegistry(), ArenasResolver(listOf(item, details)))

        // Parsing "items/42" gives arena "items" and id "42", and building the ref through the
        // context adds it to context.refs.
        val ref = context.createRefFromSelector<Item>(parseRefSelector("items/42"))
        val detailsRef = Ref<Item>(ref.id, arenaIdForExtRecord(ItemDetailsArena, ref), ref.resolver)

        assertSame(item, ref.resolver!!.resolveRef(ref))
        assertEquals("item-details-42", detailsRef.arenaId)
        assertSame(details, detailsRef.resolver!!.resolveRef(detailsRef))
        assertNull(ref.resolver!!.resolveRef(Ref<Item>("43", ItemArena.prefix)))
        // Only the ref made by createRefFromSelector is recorded; refs made with the Ref
        // constructor are not.
        assertEquals(setOf(ref), context.refs)
    }

    @Test
    fun kDateTimesOfOneInstantAreOneSetElement() {
        // 10:00 UTC and 12:00 at +02:00 are one instant, so the two values are equal and hash
        // alike.
        val utc = KDateTime("2024-03-31T10:00:00.000Z")
        val berlin = KDateTime("2024-03-31T12:00:00.000+02:00")

        assertEquals(utc, berlin)
        assertEquals(1, hashSetOf(utc, berlin).size)
    }

    @Test
    fun dateTypesConvert() {
        val berlin = ATimeZone("Europe/Berlin")
        val date = aDate("2024-03-31")

        // DST starts in Berlin that night: midnight is still +01:00, noon is +02:00
        val midnight = date.toDateTimeAtStartOfDay(berlin)
        // Midnight at +01:00 is 23:00 UTC on the previous day, and that is what start of day gives
        // here.
        assertEquals(aDateTime("2024-03-30T23:00:00Z").millis, midnight.millis)
        assertEquals(120, berlin.offsetOnTime(midnight.plusHours(12)))
        // For the date as a whole, withOffsetOnDate gives 60, the offset at its midnight, not the
        // 120 of noon.
        assertEquals(60, berlin.withOffsetOnDate(date).offset)

        val kDateTime = midnight.kDateTime
        assertEquals(midnight.millis, kDateTime.aDateTime.millis)
        assertEquals("2024-03-31", midnight.withZone(berlin).toDate().internal)

        assertEquals(Weekday.SUNDAY, date.weekday)
        // This date is a Sunday, so the week starting on Monday begins six days earlier.
        assertEquals(aDate("2024-03-25"), startOfWeek(date, Weekday.MONDAY))
        // toLocalTimeOnDate keeps the 09:30 wall-clock time from a date-time at +01:00 and places
        // it on a date where the zone is at +02:00.
        assertEquals(
            aDateTime("2024-04-02T09:30:00+02:00").millis,
            aDateTime("2024-01-10T09:30:00+01:00").toLocalTimeOnDate(berlin, aDate("2024-04-02"), berlin).millis
        )
    }
}
