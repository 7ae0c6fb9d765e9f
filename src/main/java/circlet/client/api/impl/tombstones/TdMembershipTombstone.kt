/*
 * Builds a placeholder TD_Membership whose team and role references are tombstone refs taken from
 * the call context's registry, with every other field a fixed null or flag.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.TD_Membership
import circlet.client.api.TD_Role
import circlet.client.api.TD_Team
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/* Tombstone factory registered by registerArenaTombstones */
internal object TdMembershipTombstone: (String, String, CallContext)->ARecord {
    /**
     * Like ProjectTeamMemberTombstone and unlike the other factories here, this one reads context:
     * the registry supplies tombstone selectors for TD_Team and TD_Role, and createRefFromSelector
     * turns each into a ref, with id first and arenaId last.
     */
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord = TD_Membership(
        id,
        null,
        context.createRefFromSelector((context.registry.tombstoneSelector(TD_Team::class))),
        context.createRefFromSelector((context.registry.tombstoneSelector(TD_Role::class))),
        false,
        null,
        null,
        null,
        null,
        null,
        false,
        true,
        null,
        null,
        null,
        arenaId
    )
}
