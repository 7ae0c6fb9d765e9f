/*
 * Serializes the arguments of a direct-members query into one JSON object with batchInfo, query
 * and id fields. The proxy is held only to reach the registry that jsonify_BatchInfo needs.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class QueryDirectMembersPayload(
    private val proxy: TeamsProxy,
    private val batchInfo: BatchInfo?,
    private val query: String,
    private val id: String
) : (JsonBuilderContext) -> Unit
{
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("batchInfo") { val jsonValueBuilderContext = this;
            jsonValueBuilderContext.value { val jsonBuilderContext = this;
                // When batchInfo is null, let skips jsonify_BatchInfo, so nothing is written
                // inside the value block.
                batchInfo?.let { jsonify_BatchInfo(it, jsonBuilderContext, proxy.__service.registry) }
            }
        }
        jsonObjectNode.put("query", query)
        jsonObjectNode.put("id", id)
    }
}
