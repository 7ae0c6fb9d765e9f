/*
 * Builds a TeamMembershipsRecord for the given arena and id with an empty memberships list, so it
 * lists no memberships. The context is unused.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.TeamMembershipsRecord
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

internal object TeamMembershipsTombstone : ClientTombstones.TombstoneFactory {
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord {
        val r: TeamMembershipsRecord = TeamMembershipsRecord(
            id = id,
            memberships = listOf(),
            arenaId = arenaId
        )

        return r
    }
}
