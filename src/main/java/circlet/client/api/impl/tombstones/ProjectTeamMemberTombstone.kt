/*
 * Builds a placeholder ProjectTeamMemberRecord whose project and member references point at
 * tombstone selectors from the call context's registry instead of real records.
 */
package circlet.client.api.impl.tombstones

import circlet.client.api.PR_Project
import circlet.client.api.ProjectTeamMemberRecord
import circlet.client.api.TD_MemberProfile
import circlet.platform.api.aDateTime
import circlet.platform.api.ARecord
import circlet.platform.api.CallContext

/* Tombstone factory registered by registerArenaTombstones */
internal object ProjectTeamMemberTombstone: (String, String, CallContext)->ARecord {
    /**
     * Each reference comes from asking context.registry for the tombstone selector of PR_Project
     * or TD_MemberProfile and passing it to createRefFromSelector; the time field is a fixed
     * aDateTime(0L) and the flag is true.
     */
    override fun invoke(arenaId: String, id: String, context: CallContext): ARecord = ProjectTeamMemberRecord(
        id,
        context.createRefFromSelector((context.registry.tombstoneSelector(PR_Project::class))),
        context.createRefFromSelector((context.registry.tombstoneSelector(TD_MemberProfile::class))),
        null,
        aDateTime(0L),
        true,
        arenaId
    )
}
