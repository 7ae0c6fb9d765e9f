/*
 * Pairs a member profile reference with an array of team references.
 */
package circlet.client.api

import circlet.platform.api.Ref

@Suppress("unused")
data class TD_MemberWithTeam(
    val profile: Ref<TD_MemberProfile>,
    val teams: Array<Ref<TD_Team>>
)
