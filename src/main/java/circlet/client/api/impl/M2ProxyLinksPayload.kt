/*
 * Builds a JSON object body with a channel string and a nested batchInfo value. When invoked with
 * the object's builder context, it writes channel first.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class M2ProxyLinksPayload(
    @JvmField val proxy: M2Proxy,
    @JvmField val channel: String,
    @JvmField val batchInfo: BatchInfo
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("channel", channel)
        // batchInfo is written as a nested value, serialized by jsonify_BatchInfo through the
        // registry reached from proxy.__service.
        jsonObjectNode.putValue("batchInfo" ) {
            value(object : Function1<JsonBuilderContext, Unit> {
                override fun invoke(valueContext: JsonBuilderContext) {
                    jsonify_BatchInfo(batchInfo, valueContext, proxy.__service.registry)
                }
            })
        }

    }

}
