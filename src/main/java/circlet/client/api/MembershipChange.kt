/*
 * Records one user's membership change, with an optional time and actor.
 */
package circlet.client.api

import circlet.platform.api.Ref

data class MembershipChange(
    val user: Ref<TD_MemberProfile>,
    val time: Long?,
    val byUser: String?
)
