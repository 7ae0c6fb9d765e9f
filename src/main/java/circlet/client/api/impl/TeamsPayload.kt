/*
 * Builds the JSON body of the teams listing call from its paging info, search query and archived
 * flag, in that key order.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

// region TeamDirectoryProxy.teams

internal class TeamsPayload(
    private val proxy: TeamDirectoryProxy,
    private val batchInfo: BatchInfo?,
    private val query: String,
    private val withArchived: Boolean
): (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("batchInfo") { val valueBuilder = this;
            valueBuilder.value { val builder = this;
                // The paging info is serialized through the proxy's service registry; when
                // batchInfo is null, nothing is written inside the value block.
                batchInfo?.let { jsonify_BatchInfo(it, builder, proxy.__service.registry) }
            }
        }
        jsonObjectNode.put("query", query)
        jsonObjectNode.put("withArchived", withArchived)
    }
}
// endregion
