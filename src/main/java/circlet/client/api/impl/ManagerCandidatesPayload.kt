/*
 * Builds a request body from optional batch info, a search term and two optional ids. The batch
 * info is serialized by jsonify_BatchInfo using the proxy's service registry.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class ManagerCandidatesPayload(val proxy: TeamDirectoryProxy,
                                        private val batchInfo: BatchInfo?,
                                        private val term: String,
                                        private val teamId: String?,
                                        private val excludedMemberId: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The "batchInfo" key is always started. When batchInfo is null, the value block adds
        // nothing to it.
        jsonObjectNode.putValue("batchInfo") { val valueContext = this;
            valueContext.value { val jsonBuilderContext = this;
                batchInfo?.also { batchInfo ->
                    jsonify_BatchInfo(batchInfo, jsonBuilderContext, proxy.`__service`.registry)
                }
            }
        }
        jsonObjectNode.put("term", term)
        // teamId and excludedMemberId are each left out of the body when null.
        teamId?.apply {
            jsonObjectNode.put("teamId", this)
        }
        excludedMemberId?.apply {
            jsonObjectNode.put("excludedMemberId", this)
        }
    }
}
