/*
 * Builds a JSON request body with two fields, the query text and the withArchived flag, and writes
 * both on every call.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class GetAppsPayload(private val query: String, private val withArchived: Boolean) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("query", query)
        jsonObjectNode.put("withArchived", withArchived)
    }
}
