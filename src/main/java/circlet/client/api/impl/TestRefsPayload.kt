/*
 * Writes the ids, in their given order, as a JSON array under "ids". putArray runs even when ids
 * is empty.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class TestRefsPayload(private val ids: Array<out String>) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putArray("ids") {
            for (it in ids) push(it)
        }
    }
}
