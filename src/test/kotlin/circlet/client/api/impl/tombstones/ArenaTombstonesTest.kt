package circlet.client.api.impl.tombstones

import circlet.client.api.AbsenceRecord
import circlet.client.api.AbsencesArena
import circlet.client.api.PeopleArena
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
        val registry = ExtendableSerializationRegistry().also { registerArenaTombstones(it) }
        val absence = registry.tombstone(Ref<AbsenceRecord>("abs-7", AbsencesArena.prefix), CallContextImpl(registry, null))
        assertEquals(listOf("abs-7", AbsencesArena.prefix), listOf(absence.id, absence.arenaId))
        assertTrue(absence.archived)
        assertEquals(PeopleArena.tombstoneId(), absence.member.arenaId)
    }
}
