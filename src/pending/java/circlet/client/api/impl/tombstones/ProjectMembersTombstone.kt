package circlet.client.api.impl.tombstones

import circlet.client.api.ProjectMembersRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/**
 * Placeholder for a ProjectMembersRecord that cannot be loaded: every list is empty, so readers
 * see no admins, members or watchers.
 */
private object ProjectMembersTombstone : ClientTombstones.TF {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        val r: ProjectMembersRecord = ProjectMembersRecord(
                id = id,
                _admin = listOf(),
                members = listOf(),
                toRemove = listOf(),
                _watchers = listOf(),
                principal = arenaId
            )

        return r
    }
}
