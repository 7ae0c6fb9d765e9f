package circlet.client.api.impl.tombstones

import circlet.client.api.ProjectMembersRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Placeholder for a ProjectMembersRecord that cannot be loaded: every list is empty, so readers
 * see no admins or members.
 */
internal object ProjectMembersTombstone : ClientTombstones.TombstoneFactory {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        val r: ProjectMembersRecord = ProjectMembersRecord(
            id = id,
            memberProfiles = emptyList(),
            memberTeams = emptyList(),
            adminProfiles = emptyList(),
            adminTeams = emptyList(),
            arenaId = arenaId
        )

        return r
    }
}
