/*
 * Holds a profile's membership history as an extension record and splits it into pending requests
 * and approved memberships.
 */
package circlet.client.api

import circlet.platform.api.ExtRecord
import circlet.platform.api.annotations.HttpApiName
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
class ProfileMembershipHistoryRecord(
    override val id: String,
    @HttpApiName("membershipHistory")
    val memberships: List<TD_Membership>,
    override val arenaId: String = ProfileMembershipHistoryArena.prefix
) : ExtRecord<TD_MemberProfile> {
    override val archived: Boolean
        get() = false
    override var temporaryId: String? = null
        private set

    /**
     * Both views are recomputed on every read, and archived entries appear in neither; a live
     * entry goes to requests if it requires approval and to approved memberships otherwise.
     */
    val membershipRequests: List<TD_Membership> get() = memberships.filter { it.requiresApproval && !it.archived }
    val approvedMemberships: List<TD_Membership> get() = memberships.filter { !it.requiresApproval && !it.archived }
}
