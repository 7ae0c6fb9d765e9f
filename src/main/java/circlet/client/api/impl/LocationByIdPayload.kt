/*
 * Builds a request body with one id field taken from the constructor.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class LocationByIdPayload(private val id: String) : (JsonBuilderContext) -> Unit  {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}
