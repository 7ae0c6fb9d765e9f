/*
 * Writes the given id into the JSON request body as its only field, "id".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class GetAppSecretPayload(private val id: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}
