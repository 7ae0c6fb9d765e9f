package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

/**
 * Request body with the channel and the batch window; a null batchInfo still writes its key with an
 * empty value.
 */
internal class VideosPayload(
    private val proxy: M2Proxy,
    private val channel: String,
    private val batchInfo: BatchInfo?
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
        jsonObjectNode.putValue("batchInfo") {
            value {
                val s = batchInfo
                if (s != null)
                    jsonify_BatchInfo(s, this, proxy.__service.registry)
            }
        }
    }
}
