/*
 * Writes the supplied id into the JSON request body under the key "id", nothing else.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class GetLastClientCredentialsAccessPayload(private val id: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}
