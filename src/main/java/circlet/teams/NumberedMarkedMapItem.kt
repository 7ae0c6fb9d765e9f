/*
 * Marked item carrying a display number, assigned from 1 by whichever mapping built the list.
 */
package circlet.teams

import circlet.client.api.TD_LocationMapPoint
import circlet.client.api.TD_MemberLocation

class NumberedMarkedMapItem(
    override val point: TD_LocationMapPoint,
    override val memberLocation: TD_MemberLocation,
    val number: Int
) : MarkedMapItem(point, memberLocation)
