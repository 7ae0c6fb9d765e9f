/*
 * Builds the JSON body requesting a channel's attachments. It writes the channel and an optional
 * batchInfo value, serialized through the proxy's service registry.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class AttachmentsPayload(
    private val proxy: M2Proxy,
    private val channel: String,
    private val batchInfo: BatchInfo?
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("channel", channel)
        // When batchInfo is null, the key is still opened, but nothing is serialized into it.
        builder.putValue("batchInfo") {
            value {
                if (batchInfo != null)
                    jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
            }
        }
    }
}
