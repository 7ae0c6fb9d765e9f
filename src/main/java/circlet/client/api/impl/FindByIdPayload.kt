/*
 * Builds the request body for a find-by-id call: a single "id" field carrying the given string.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class FindByIdPayload(
    private val id: String
) : (JsonBuilderContext) -> Unit
{
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}
