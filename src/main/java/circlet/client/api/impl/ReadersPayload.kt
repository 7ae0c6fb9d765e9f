/*
 * Builds a request body with one batchInfo entry, serialized by jsonify_BatchInfo through the
 * proxy's service registry. A null batchInfo adds nothing inside that value block.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class ReadersPayload(
    private val proxy: M2Proxy,
    private val batchInfo: BatchInfo?
    ) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(_jsonObjectNode: JsonBuilderContext) {
        _jsonObjectNode.putValue("batchInfo") {
            value { if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, proxy.__service.registry) }
        }
    }
}
