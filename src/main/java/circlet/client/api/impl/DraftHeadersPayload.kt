/*
 * Turns a draft-header query into a JSON object. invoke is given a builder context and writes each
 * filter as a field: booleans and strings go through put, while batch info, dates and sort order
 * go through jsonify_ helpers that receive the registry reached via proxy.__service. Apart from
 * batchInfo, a field is written only when its constructor value is non-null, so unset filters are
 * left out of the body rather than sent. Keys are written in the order of the calls below.
 */
package circlet.client.api.impl

import circlet.platform.api.KDateTime
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext
import runtime.x.ColumnSortOrder

internal class DraftHeadersPayload(val proxy: DraftsProxy,
                                          private val batchInfo: BatchInfo?,
                                          private val dateFrom: KDateTime?,
                                          private val dateTo: KDateTime?,
                                          private val my: Boolean?,
                                          private val profileId: String?,
                                          private val isAuthor: Boolean?,
                                          private val shared: Boolean?,
                                          private val published: Boolean?,
                                          private val containerType: String?,
                                          private val deleted: Boolean?,
                                          private val sortBy: String?,
                                          private val order: ColumnSortOrder?,
                                          private val query: String?  ) : (JsonBuilderContext) -> Unit {
            
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The batchInfo key is added even when batchInfo is null. In that case the value block
        // writes nothing into its context.
        jsonObjectNode.putValue("batchInfo") { val valueContext = this; valueContext.value { val batchInfoContext = this; if (batchInfo != null) jsonify_BatchInfo(batchInfo, batchInfoContext, proxy.__service.registry) }}
        // Each date is converted by jsonify_KDateTime inside a nested value block, and only when
        // that bound is set.
        if (dateFrom != null)
            jsonObjectNode.putValue("dateFrom") { val valueContext = this; valueContext.value { val kDateTimeContext = this; if (dateFrom != null) jsonify_KDateTime(dateFrom, kDateTimeContext, proxy.__service.registry) }}
        if (dateTo != null) {
            jsonObjectNode.putValue("dateTo") { val valueContext = this; valueContext.value { val kDateTimeContext = this; if (dateTo != null) jsonify_KDateTime(dateTo, kDateTimeContext, proxy.__service.registry) }}
        }
        if (my != null)
            jsonObjectNode.put("my", my)
        if (profileId != null)
            jsonObjectNode.put("profileId", profileId)
        if (isAuthor != null)
            jsonObjectNode.put("isAuthor", isAuthor)
        if (shared != null)
            jsonObjectNode.put("shared", shared)
        if (published != null)
            jsonObjectNode.put("published", published)
        if (containerType != null)
            jsonObjectNode.put("containerType", containerType)
        if (deleted != null)
            jsonObjectNode.put("deleted", deleted)
        if (sortBy != null)
            jsonObjectNode.put("sortBy", sortBy)
        if (order != null) {
            // Unlike the dates, the sort order is passed to jsonify_ColumnSortOrder with the
            // putValue context itself, without an inner value block.
            jsonObjectNode.putValue("order") { val valueContext = this; if (order != null) jsonify_ColumnSortOrder(order, valueContext, proxy.__service.registry) }
        }
        if (query != null)
            jsonObjectNode.put("query", query)
    }
}
