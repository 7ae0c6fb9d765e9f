/*
 * Writes a JSON object holding only the id, which is always present.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class DeletePayload(private val id: String) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("id", id)
    }
}
