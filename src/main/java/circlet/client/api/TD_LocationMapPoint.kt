/*
 * Holds one point at integer x,y coordinates on a map, serializable for the API and usable as a
 * record whose archived flag comes from the nullable deleted flag.
 */
package circlet.client.api

import circlet.platform.api.ARecord
import circlet.platform.api.KDateTime
import circlet.platform.api.serialization.ApiSerializable

@ApiSerializable
data class TD_LocationMapPoint(
    override val id: String,
    val mapId: String?,
    val x: Int,
    val y: Int,
    val created: KDateTime,
    val memberLocation: String?,
    val deleted: Boolean? = false,
    override val arenaId: String = LocationMapPointArena.prefix
) : ARecord {

    /**
     * Set once at construction, and a null deleted counts as not archived.
     */
    override val archived: Boolean = deleted ?: false

    override var temporaryId: String? = null

    override fun toString(): String {
        return "TD_LocationMapPoint(id='$id', mapId=$mapId, x=$x, y=$y, created=$created, memberLocation=$memberLocation, deleted=$deleted)"
    }
}
