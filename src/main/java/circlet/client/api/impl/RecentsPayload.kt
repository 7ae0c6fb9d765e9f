/*
 * Builds the JSON request body for a recents listing: an optional batch position under batchInfo
 * and the unreadOnly flag.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class RecentsPayload(
    private val proxy: FindEverythingProxy,
    private val batchInfo: BatchInfo?,
    private val unreadOnly: Boolean
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("batchInfo") {
            value {
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
                }
            }
        }
        // unreadOnly is always written, as true or false.
        jsonObjectNode.put("unreadOnly", unreadOnly)
    }
}
