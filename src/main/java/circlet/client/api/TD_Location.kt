package circlet.client.api

import circlet.common.locations.LocationType
import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ApiSerializable

/**
 * A team-directory location. Locations form a tree through parent; tz is the time zone id, which
 * a location without one takes from its parent chain. type holds a LocationType name; mapId is
 * the id of the location's TD_LocationMap.
 */
@ApiSerializable
class TD_Location(
    override val id: String,
    val name: String,
    val tz: String?,
    val type: String?,
    val parent: Ref<TD_Location>?,
    val mapId: String?,
    override val archived: Boolean,
    override val arenaId: String = LocationArena.prefix
) : ARecord {
    /**
     * Starts null and, as the only var, can be set after construction.
     */
    override var temporaryId: String? = null

    /**
     * A missing or unknown type reads as Office.
     */
    fun typeValue(): LocationType = LocationType.values().firstOrNull { it.name == type } ?: LocationType.Office
}
