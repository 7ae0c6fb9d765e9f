/*
 * Writes a JSON object body holding only batchInfo, serialized through the registry reached from
 * proxy, when invoked with the object's builder context.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class M2ProxyMentionsPayload(
    @JvmField val proxy: M2Proxy,
    @JvmField val batchInfo: BatchInfo?
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The batchInfo key is opened even for a null batchInfo; the inner block then writes
        // nothing.
        jsonObjectNode.putValue("batchInfo" ) {
            value(object : Function1<JsonBuilderContext, Unit> {
                override fun invoke(valueContext: JsonBuilderContext) {
                    if (batchInfo != null) {
                        jsonify_BatchInfo(batchInfo, valueContext, proxy.__service.registry)
                    }
                }
            })
        }

    }

}
