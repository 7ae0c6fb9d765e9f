/*
 * Builds a search request body from an optional batchInfo and a query string, using the proxy's
 * service registry to serialize batchInfo.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

// JSON PAYLOAD

internal class SearchPayload(
    private val proxy: EmojisProxy,
    private val batchInfo: BatchInfo?,
    private val query: String
) : Function1<JsonBuilderContext, Unit> {
    public override fun invoke(builder: JsonBuilderContext) {
        builder.putValue("batchInfo") {
            // When batchInfo is null, the early return skips jsonify_BatchInfo, so no batch value
            // is written.
            value { jsonify_BatchInfo(batchInfo ?: return@value, this, proxy.__service.registry) }
        }
        // The query is always added, even when it is empty.
        builder.put("query", query)
    }
}
