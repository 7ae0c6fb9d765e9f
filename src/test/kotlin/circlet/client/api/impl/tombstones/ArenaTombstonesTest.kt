/*
 * Checks what registerArenaTombstones adds to a registry. For a Ref to a record that no longer
 * exists, tombstone builds an archived placeholder that keeps the Ref's id.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.AbsenceRecord
import circlet.client.api.AbsencesArena
import circlet.client.api.PeopleArena
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContextImpl
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.tombstoneId
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertTrue

class ArenaTombstonesTest {
    @Test
    fun `a deleted record of an arena resolves to that arena's tombstone`() {
        // Each test registers tombstones on its own fresh registry.
        val registry = ExtendableSerializationRegistry().also { registerArenaTombstones(it) }
        // The tombstone keeps the id and arena prefix of the Ref it was asked for.
        val absence = registry.tombstone(Ref<AbsenceRecord>("abs-7", AbsencesArena.prefix), CallContextImpl(registry, null))
        assertEquals(listOf("abs-7", AbsencesArena.prefix), listOf(absence.id, absence.arenaId))
        assertTrue(absence.archived)
        // References inside a tombstone point to tombstones too, so the absence's member Ref
        // carries the people arena's tombstone id.
        assertEquals(PeopleArena.tombstoneId(), absence.member.arenaId)
    }

    @Test
    fun `a deleted member's profile resolves to an archived placeholder`() {
        val registry = ExtendableSerializationRegistry().also { registerArenaTombstones(it) }
        // A profile tombstone keeps the id and is archived; its other fields are not checked here.
        val profile = registry.tombstone(Ref<TD_MemberProfile>("7", PeopleArena.prefix), CallContextImpl(registry, null))
        assertEquals("7", profile.id)
        assertTrue(profile.archived)
    }
}
