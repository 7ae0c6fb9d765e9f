/*
 * Registers TD_LocationEquipmentTypeRecord as a single arena whose prefix is
 * "LocationEquipmentType".
 */
package circlet.client.api

import circlet.platform.api.Arena
import kotlin.reflect.KClass

public object LocationEquipmentTypeArena : Arena {
    override val type: KClass<TD_LocationEquipmentTypeRecord> = TD_LocationEquipmentTypeRecord::class
    override val prefix: String = "LocationEquipmentType"
    override val single: Boolean = true
}
