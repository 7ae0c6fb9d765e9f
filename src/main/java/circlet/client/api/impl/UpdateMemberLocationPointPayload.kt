/*
 * Builds the JSON body for updating a member location point: both ids are always written, while x,
 * y and mapId each appear only when non-null.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class UpdateMemberLocationPointPayload : (JsonBuilderContext) -> Unit {

    private val locationPointId: String
    private val id: String
    private val x: Int?
    private val y: Int?
    private val mapId: String?

    constructor(locationPointId: String, id: String, x: Int?, y: Int?, mapId: String?) {
        this.locationPointId = locationPointId
        this.id = id
        this.x = x
        this.y = y
        this.mapId = mapId
    }

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("locationPointId", locationPointId)
        jsonObjectNode.put("id", id)
        // A coordinate of 0 is still written, because only null drops the key: x = 0 with y = null
        // gives an x key and no y key.
        if (x != null)
            jsonObjectNode.put("x", x)
        if (y != null)
            jsonObjectNode.put("y", y)
        if (mapId != null)
            jsonObjectNode.put("mapId", mapId)
    }

}
