/*
 * Writes a JSON object holding the location point id and the delete flag. Neither field is
 * optional.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class DeleteMemberLocationPointPayload(private val locationPointId: String, private val delete: Boolean) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("locationPointId", locationPointId)
        jsonObjectNode.put("delete", delete)
    }
}
