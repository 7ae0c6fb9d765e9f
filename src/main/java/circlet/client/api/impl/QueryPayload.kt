/*
 * Serializes team-query arguments into a JSON object: batchInfo first, then the query string and
 * the withArchived flag. The proxy is held only to reach the service registry used by
 * jsonify_BatchInfo.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class QueryPayload(
    private val proxy: TeamsProxy,
    private val batchInfo: BatchInfo?,
    private val query: String,
    private val withArchived: Boolean
) : (JsonBuilderContext) -> Unit
{
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("batchInfo") { val jsonValueBuilderContext = this;
            jsonValueBuilderContext.value { val jsonBuilderContext = this;
                // A null batchInfo skips jsonify_BatchInfo, so nothing is written inside the value
                // block.
                batchInfo?.let { jsonify_BatchInfo(it, jsonBuilderContext, proxy.__service.registry) }
            }
        }
        jsonObjectNode.put("query", query)
        jsonObjectNode.put("withArchived", withArchived)
    }
}
