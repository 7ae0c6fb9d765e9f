package circlet.teams

import circlet.client.api.TD_LocationMapPoint
import circlet.client.api.TD_MemberLocation

/**
 * A member location shown on a location map: marked when it has a point on the plan, unmarked
 * otherwise. The id is the member location's, so an item keeps it when it is marked or unmarked.
 */
interface MapItem {
    val point: TD_LocationMapPoint?
    val memberLocation: TD_MemberLocation

    /**
     * Derived rather than stored, so implementations need not keep it in step with memberLocation.
     */
    val id: String get() = memberLocation.id
}
