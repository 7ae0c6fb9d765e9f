/*
 * Registers TD_Location as a single arena under the "Location" prefix.
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

public object LocationArena : Arena {
    override val type: KClass<TD_Location> = TD_Location::class
    override val prefix: String = "Location"
    override val single: Boolean = true
}
