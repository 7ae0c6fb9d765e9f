/*
 * Builds a request body holding only the id string, written as the "id" field.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class ManagersPayload(private val id: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}
