/*
 * Serializes a reportings query into JSON. query is always written, batchInfo is filled through
 * jsonify_BatchInfo only when it is non-null, and withManager is written only when non-null.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

class TeamDirectoryProxyReportingsPayload(
    private val proxy: TeamDirectoryProxy,
    private val batchInfo: BatchInfo?,
    private val query: String,
    private val withManager: Boolean?
) : (JsonBuilderContext) -> (Unit) {

    override fun invoke(_jsonObj: JsonBuilderContext) {
        _jsonObj.putValue("batchInfo") {
            value {
                if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
            }
        }
        _jsonObj.put("query", query)
        if (withManager != null) _jsonObj.put("withManager", withManager!!)
    }
}
