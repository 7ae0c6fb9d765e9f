/*
 * Builds the JSON object for a location map point; id, x, y and mapId are all required, so all
 * four keys are always written.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class MemberLocationPointPayload(
    private val id: String,
    private val x: Int,
    private val y: Int,
    private val mapId: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        jsonObjectNode.put("x", x)
        jsonObjectNode.put("y", y)
        jsonObjectNode.put("mapId", mapId)
    }
}
