/*
 * Holds one location equipment type as a record. Its arenaId defaults to
 * LocationEquipmentTypeArena's prefix, and its temporaryId is a mutable var that starts as null.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.serialization.ApiSerializable

/**
 * Arena record of a location equipment type.
 */
@ApiSerializable
class TD_LocationEquipmentTypeRecord(
    override val id: String,
    val name: String,
    override val archived: Boolean,
    override val arenaId: String = LocationEquipmentTypeArena.prefix
) : ARecord {
    override var temporaryId: String? = null
}
