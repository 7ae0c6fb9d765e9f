/*
 * Map item for a member whose location has a point on the map.
 */
package circlet.teams

import circlet.client.api.TD_LocationMapPoint
import circlet.client.api.TD_MemberLocation

open class MarkedMapItem(
    override val point: TD_LocationMapPoint,
    override val memberLocation: TD_MemberLocation
) : MapItem
