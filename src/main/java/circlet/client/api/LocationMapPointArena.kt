/*
 * Registers TD_LocationMapPoint as a single arena with the short "map-pnt" prefix.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

public object LocationMapPointArena : Arena {
    override val type: KClass<TD_LocationMapPoint> = TD_LocationMapPoint::class
    override val prefix: String = "map-pnt"
    override val single: Boolean = true
}
