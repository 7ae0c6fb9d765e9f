/*
 * Builds a JSON request body that holds only the batchInfo key; the builder calls invoke once, and
 * the value is filled only when a batch position was given.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class RecentChatsPayload(
    private val proxy: FindEverythingProxy,
    private val batchInfo: BatchInfo?
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("batchInfo") {
            value {
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
                }
            }
        }
    }
}
