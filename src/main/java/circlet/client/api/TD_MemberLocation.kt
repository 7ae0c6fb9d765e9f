/*
 * Records a member's stay at a location over an optional since-till date range, with optional map
 * points.
 */
package circlet.client.api

import circlet.platform.api.JodaDate
import circlet.platform.api.Ref

@Suppress("unused")
class TD_MemberLocation(
    val id: String,
    val location: Ref<TD_Location>,
    val locationMapPoints: List<Ref<TD_LocationMapPoint>>?,
    val since: JodaDate?,
    val till: JodaDate?,
    val member: Ref<TD_MemberProfile>,
    val archived: Boolean
) {
    /**
     * Prints only the member and location ids, not the referenced records or map points.
     */
    override fun toString(): String {
        return "id=$id, since=$since, till=$till, archived=$archived, member=${member.id}, location=${location.id}"
    }
}
