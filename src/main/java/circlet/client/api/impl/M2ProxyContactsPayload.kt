/*
 * Builds a JSON request body with an optional batchInfo object and the groupId string, serializing
 * batchInfo through the proxy's service registry.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class M2ProxyContactsPayload(
    private val proxy: M2Proxy,
    private val batchInfo: BatchInfo?,
    private val groupId: String
) : (JsonBuilderContext) -> Unit {
    override
    fun invoke(builder: JsonBuilderContext) {
        builder.putValue("batchInfo") {
            value {
                // A null batchInfo skips jsonify, so the batchInfo value is left empty.
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
                }
            }
        }
        builder.put("groupId", groupId)
    }

}
