package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

/**
 * Builds the request body with keys batchInfo, query and id, in that order.
 */
internal class DirectTeamMembersPayload(
    private val proxy: TeamDirectoryProxy,
    private val batchInfo: BatchInfo?,
    private val query: String,
    private val id: String
) : (JsonBuilderContext) -> Unit  {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        run {
            val value = batchInfo
            // The batchInfo key is always written; when batchInfo is null the value block writes
            // nothing for it.
            jsonObjectNode.putValue("batchInfo") {
                value {
                    val __cached__batchInfo = value
                    // Serialization needs the registry from proxy.__service, so the proxy is held
                    // only for this.
                    if (__cached__batchInfo != null) jsonify_BatchInfo(__cached__batchInfo, this, proxy.__service.registry)
                }
            }
        }
        run {
            val value = query
            jsonObjectNode.put("query", value)
        }
        run {
            val value = id
            jsonObjectNode.put("id", value)
        }
    }
}
