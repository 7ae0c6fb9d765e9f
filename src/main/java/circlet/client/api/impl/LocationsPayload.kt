/*
 * Builds a request body from a query string, an optional type and the withArchived flag.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class LocationsPayload(private val query: String,
                                private val type: String?,
                                private val withArchived: Boolean) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("query", query)
        // When type is null, the "type" field is left out rather than written as null; the other
        // two fields are always present.
        type?.apply {
            jsonObjectNode.put("type", this)
        }
        jsonObjectNode.put("withArchived", withArchived)
    }
}
