/*
 * Joins a member profile reference with a location and an optional map point.
 */
package circlet.client.api

import circlet.platform.api.Ref

@Suppress("unused")
data class TD_MemberInLocationMap(
    val profile: Ref<TD_MemberProfile>,
    val memberLocation: TD_MemberLocation,
    val locationMapPoint: TD_LocationMapPoint?
)
