/*
 * Builds a request body by writing its stored id string as the JSON field "id".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class LocationMapHttpPayload(
        private val id: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}
