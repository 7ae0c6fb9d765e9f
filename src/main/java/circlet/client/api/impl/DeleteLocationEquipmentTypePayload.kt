/*
 * Writes the equipment type name and the delete flag as a two-field JSON object. Both fields are
 * always present.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class DeleteLocationEquipmentTypePayload(private val name: String, private val delete: Boolean) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("name", name)
        jsonObjectNode.put("delete", delete)
    }
}
