/*
 * Follows one channel's message list through a post, its server confirmation and the choice of
 * where an opened channel starts. A map of records keyed by id is updated through
 * BatchRecordsViewFunction, first by an optimistic batch and then by a server batch. After each
 * update it is read back sorted with comparator. The sorted values then feed FirstUnreadAnchor for
 * a contact with unread messages and LatestMessagesProvider for one with no unread status.
 */
package circlet.m2.channel

import circlet.client.api.CPrincipal
import circlet.client.api.CUserPrincipalDetails
import circlet.client.api.ChannelItemRecord
import circlet.client.api.NewMessage
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_ProfileName
import circlet.client.api.chat.ChatContactDetails
import circlet.client.api.chat.ChatContactRecord
import circlet.client.api.chat.M2UnreadStatus
import circlet.m2.channel.messages.BatchRecordsViewFunction
import circlet.m2.channel.messages.ChannelItemTimeComparator
import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.aDateTime
import circlet.platform.api.toKDateTime
import circlet.platform.client.BatchArenaUpdate
import circlet.platform.client.UpdateKind
import runtime.reactive.ObservableMutableMap
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class ChannelMessageListTest {
    private val arena = "chat:c1"
    private val ann = TD_MemberProfile("ann", "ann", TD_ProfileName("Ann", "A"), true, null, null, null, emptyList(), false, false, null, null, null)
    private val bob = CPrincipal("bob", null)

    /**
     * Resolves a ref only when its id is the member profile's id and returns that profile; every
     * other ref gives null. resolveRefOrFetch does the same lookup, and resolveRefsOrFetch does
     * nothing.
     */
    private val profiles = object : RefResolver {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ARecord> resolveRef(ref: Ref<out T>): T? = (if (ref.id == ann.id) ann else null) as T?
        override suspend fun <T : ARecord> resolveRefOrFetch(ref: Ref<out T>, acceptUnresolved: Boolean): T? = resolveRef(ref)
        override suspend fun <T : ARecord> resolveRefsOrFetch(refs: List<Ref<out T>>, acceptUnresolved: Boolean) {}
    }
    /**
     * Passed to NewMessage.apply as the posting member; the check below expects the posted
     * record's author details to wrap this ref.
     */
    private val me = Ref<TD_MemberProfile>(ann.id, ann.arenaId, profiles)

    private fun message(id: String, time: Long, author: CPrincipal = bob, temporaryId: String? = null) =
        ChannelItemRecord(id, null, author, time.toKDateTime(), time, null, null, null, null, false, arena, id, false, temporaryId)

    @Test
    fun `a posted message takes its place in the channel's list and opening it unread starts at the first unread message`() {
        val list = ObservableMutableMap.create(listOf(message("a", 1_000), message("b", 2_000)).associateBy { it.id })
        val mergeBatch = BatchRecordsViewFunction(list, ChannelItemTimeComparator())

        // the member posts: the list shows the message at once under its temporary id, as hers
        val posted = NewMessage("hello", "tmp-1", null, false).apply(null, arena, me)!!
        mergeBatch(BatchArenaUpdate(listOf(posted), UpdateKind.OPTIMISTIC))
        // The optimistic record sits in the map under "tmp-1" and sorts after both existing
        // messages.
        assertEquals(listOf("a", "b", "tmp-1"), list.values.sortedWith(comparator(emptySet())).map { it.id })
        assertEquals(CUserPrincipalDetails(me), posted.author.details)

        // the server confirms it under its own id while Bob's reply to "b" comes in before it
        val confirmed = posted.copy(id = "m-1", temporaryId = "tmp-1", time = posted.time + 10_000)
        val reply = message("c", posted.time + 5_000)
        mergeBatch(BatchArenaUpdate(listOf(confirmed, reply), UpdateKind.CHANGES_ON_SERVER))
        val values = list.values.sortedWith(comparator(emptySet()))
        // The "tmp-1" entry is gone and "m-1", whose temporaryId names it, has taken its place.
        // The reply is 5 s after the post and the confirmation 10 s after, so "c" sorts before
        // "m-1".
        assertEquals(listOf("a", "b", "c", "m-1"), values.map { it.id })

        // a message that failed to send stays after all the others, however old
        val failed = message("tmp-2", 1_500, posted.author, temporaryId = "tmp-2")
        // At time 1500 the failed record lies between "a" (1000) and "b" (2000), yet naming its id
        // in the set given to comparator moves it to the end.
        assertEquals(listOf("a", "b", "c", "m-1", "tmp-2"), (values + failed).sortedWith(comparator(setOf("tmp-2"))).map { it.id })

        // Ann had read up to "b": her channel opens on a window around "c", the first unread message
        val contact = ChatContactRecord(
            "c1", false, "c1", ChatContactDetails.Default("chat", "general"), "chat", null,
            M2UnreadStatus(true, 1), aDateTime(2_000), aDateTime(0)
        )
        // The contact's read time, 2000, is the time of "b". Asked for two records, the anchor
        // returns "b" and the first unread "c", and it reports ready.
        val opened = FirstUnreadAnchor(2_000, true).loadFromArena(values, 2, contact)
        assertEquals(listOf("b", "c"), opened.values.map { it.id })
        assertTrue(opened.ready)
        // With the unread status removed, the latest-messages loader asked for one record returns
        // only the newest, "m-1".
        assertEquals(listOf("m-1"), LatestMessagesProvider.loadFromArena(values, 1, contact.copy(unreadStatus = null)).values.map { it.id })
    }
}
