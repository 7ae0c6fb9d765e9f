/*
 * Writes an absence deletion request as a JSON object holding the absence id and the delete flag.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class DeleteAbsencePayload(val id: String, val delete: Boolean) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        jsonObjectNode.put("delete", delete)
    }
}
