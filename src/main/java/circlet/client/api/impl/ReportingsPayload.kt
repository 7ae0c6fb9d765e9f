/*
 * Writes a reportings request as a JSON object: batchInfo, built by ReportingsBatchInfoPayload
 * from this payload, then query.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class ReportingsPayload(
        val proxy: ProfilesProxy,
        val batchInfo: BatchInfo,
        val query: String,
        val withManager: Boolean?
) : (JsonBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.putValue("batchInfo") {
            ReportingsBatchInfoPayload(this@ReportingsPayload)(this)
        }
        builder.put("query", query)
        // A null withManager omits the key rather than writing null.
        if (withManager != null) {
            builder.put("withManager", withManager)
        }
    }
}
