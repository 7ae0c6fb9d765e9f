/*
 * Builds a request body holding one locationMapId field, filled from the constructor argument.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class LocationMapPayload(private val locationMapId: String) : (JsonBuilderContext) -> Unit  {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("locationMapId", locationMapId)
    }
}
