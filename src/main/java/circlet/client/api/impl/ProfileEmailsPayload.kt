/*
 * Builds the JSON request body for an email search from an optional batch position and a query
 * string; the builder calls invoke once with the object node.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class ProfileEmailsPayload(
    private val proxy: FindEverythingProxy,
    private val batchInfo: BatchInfo?,
    private val query: String
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("batchInfo") {
            value {
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.put("query", query)
    }
}
