/*
 * Writes a JSON object holding the member location id and the delete flag, both always present.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class DeleteMemberLocationPayload(private val id: String, private val delete: Boolean) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
        jsonObjectNode.put("delete", delete)
    }
}
