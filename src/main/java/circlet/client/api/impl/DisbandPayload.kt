/*
 * Writes a request body holding only the given id, under the key "id".
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class DisbandPayload(
    private val id: String
) : (JsonBuilderContext) -> Unit
{
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}
