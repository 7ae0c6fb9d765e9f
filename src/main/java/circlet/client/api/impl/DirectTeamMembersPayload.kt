/*
 * Writes the request body for a direct team members call: a batchInfo entry first, then the query
 * and id strings.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class DirectTeamMembersPayload(
    private val proxy: TeamDirectoryProxy,
    private val batchInfo: BatchInfo?,
    private val query: String,
    private val id: String
) : (JsonBuilderContext) -> Unit  {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("batchInfo") {
            value {
                // When batchInfo is null nothing is written inside the value block; otherwise the
                // proxy's service registry goes to jsonify_BatchInfo.
                if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
            }
        }
        jsonObjectNode.put("query", query)
        jsonObjectNode.put("id", id)
    }
}
