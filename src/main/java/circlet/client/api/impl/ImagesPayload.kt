/*
 * Builds a request body with the channel string and, under "batchInfo", the batch info serialized
 * through the proxy's service registry.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class ImagesPayload(
    val proxy: M2Proxy,
    val channel: String,
    val batchInfo: BatchInfo?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(objectNode: JsonBuilderContext) {
        objectNode.put("channel", channel)
        // When batchInfo is null, the value block makes no jsonify call.
        objectNode.putValue("batchInfo") { value { batchInfo?.let { bi -> jsonify_BatchInfo(bi, this, proxy.__service.registry) } } }
    }
}
