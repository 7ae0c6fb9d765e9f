package circlet.client.api

import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * Search hit details pointing at the matched profile and at its memberships and locations.
 */
@ApiSerializable
class ProfileHitDetails(
    val ref: Ref<TD_MemberProfile>,
    val membershipRef: Ref<ProfileMembershipRecord>,
    val locationsRef: Ref<ProfileLocationsRecord>
) : EntityHitDetails
