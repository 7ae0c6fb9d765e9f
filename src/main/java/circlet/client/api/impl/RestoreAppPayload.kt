package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Writes the given id into the JSON request body as its only field, "id".
 */
internal class RestoreAppPayload(private val id: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}
