/*
 * Pairs a member profile reference with that profile's memberships.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class MembershipEvent(
    val profile: Ref<TD_MemberProfile>,
    val membership: Array<TD_Membership>
)
