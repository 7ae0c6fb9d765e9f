/*
 * Writes the searchProfiles request body into a given JSON builder: a batchInfo value serialized
 * through the proxy's service registry, then the query string, matching the payload
 * FullTextSearchProxy.searchProfiles builds inline.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

@Suppress("DEPRECATION", "UNCHECKED_CAST", "USELESS_CAST")
internal class SearchProfilesPayload(
    private val proxy: FullTextSearchProxy,
    private val batchInfo: BatchInfo?,
    private val query: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        with(jsonObjectNode) {
            putValue("batchInfo") {
                value {
                    if (batchInfo != null)
                        jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
                }
            }
            put("query", query)
        }
    }
}
