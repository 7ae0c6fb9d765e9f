package circlet.client.api.impl

import runtime.json.JsonBuilderContext

/**
 * Puts the given id into the JSON request body as its only field, under "id".
 */
internal class RegenerateSigningKeyPayload(private val id: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}
