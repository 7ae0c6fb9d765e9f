/*
 * Builds a request body with two fields, the id string and the includeUnmarked flag, and writes
 * both on every call.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class LocationMapMembersPayload(private val id: String,
                                         private val includeUnmarked: Boolean) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        jsonObjectNode.put("includeUnmarked", includeUnmarked)
    }
}
