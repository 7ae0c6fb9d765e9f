/*
 * Builds the JSON request body for a filtered profile listing: batch position, query, member
 * filters, ordering and whether the caller goes first.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileOrder
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class ProfilesPayload(private val proxy: ProfilesProxy, private val batchInfo: BatchInfo?, private val query: String, private val reportPastMembers: Boolean, private val reportFutureMembers: Boolean?, private val teamId: String?, private val locationId: String?, private val roleId: String?, private val meOnTop: Boolean, private val order: ProfileOrder?) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("batchInfo") {
            value {
                if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
            }
        }
        // The query, reportPastMembers and meOnTop keys are always written; each nullable filter
        // below is added only when it is set, so an absent key, not a null value, stands for no
        // filter.
        jsonObjectNode.put("query", query)
        jsonObjectNode.put("reportPastMembers", reportPastMembers)
        if (reportFutureMembers != null) jsonObjectNode.put("reportFutureMembers", reportFutureMembers)
        if (teamId != null) jsonObjectNode.put("teamId", teamId)
        if (locationId != null) jsonObjectNode.put("locationId", locationId)
        if (roleId != null) jsonObjectNode.put("roleId", roleId)
        jsonObjectNode.put("meOnTop", meOnTop)
        // order is serialized through the registry of the proxy's service, like batchInfo.
        if (order != null) jsonObjectNode.putValue("order") {
            if (order != null) jsonify_ProfileOrder(order, this, proxy.__service.registry)
        }
    }
}
