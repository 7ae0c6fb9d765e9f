/*
 * A map item for a member location that has no map point, so point is always null.
 */
package circlet.teams

import circlet.client.api.TD_LocationMapPoint
import circlet.client.api.TD_MemberLocation

class UnmarkedMapItem(override val memberLocation: TD_MemberLocation) : MapItem {
    override val point: TD_LocationMapPoint?
        get() = null
}
