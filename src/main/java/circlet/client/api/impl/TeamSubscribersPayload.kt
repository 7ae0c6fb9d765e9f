package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

/**
 * Request body for the teams subscribed to a channel: batch window, search query and channel.
 */
internal class TeamSubscribersPayload(
    private val proxy: M2Proxy,
    private val batchInfo: BatchInfo?,
    private val query: String,
    private val channel: String
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("batchInfo") {
            value {
                // A null batchInfo still writes the "batchInfo" key, but its value block stays
                // empty.
                if (batchInfo != null)
                    jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
            }
        }
        // Query and channel are non-null strings, so both keys are always written.
        jsonObjectNode.put("query", query)
        jsonObjectNode.put("channel", channel)
    }
}
