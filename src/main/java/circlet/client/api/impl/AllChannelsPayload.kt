/*
 * Writes the request body for an all-channels listing into a JsonBuilderContext when invoked.
 * Nested values are serialized through the proxy's service registry.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext
import runtime.x.ColumnSortOrder

internal class AllChannelsPayload(
    private val proxy: M2Proxy,
    private val query: String,
    private val info: BatchInfo?,
    private val quickFilter: String?,
    private val sortColumn: String?,
    private val sortOrder: ColumnSortOrder?
) : Function1<JsonBuilderContext, Unit> {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.put("query", query)
        // The info key is always opened; when info is null, only the jsonify_BatchInfo call is
        // skipped.
        builder.putValue("info") {
            value {
                if (info != null)
                    jsonify_BatchInfo(info, this, proxy.__service.registry)
            }
        }
        // quickFilter and sortColumn are written only when non-null, so options that are not set
        // leave their keys out entirely. sortOrder is handled the same way.
        quickFilter?.let { builder.put("quickFilter", it) }
        sortColumn?.let { builder.put("sortColumn", it) }
        if (sortOrder != null) {
            builder.putValue("sortOrder") {
                if (sortOrder != null)
                    jsonify_ColumnSortOrder(sortOrder, this, proxy.__service.registry)
            }
        }
    }
}
