/*
 * Builds a request body with a single boolean withArchived field, written just as the caller gave
 * it.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class LocationEquipmentTypesPayload(private val withArchived: Boolean) : (JsonBuilderContext) -> Unit  {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("withArchived", withArchived)
    }
}
