/*
 * Writes the cancel-disbanding request body, a JSON object whose single "id" field holds the given
 * id.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class CancelDisbandingPayload(
    private val id: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}
