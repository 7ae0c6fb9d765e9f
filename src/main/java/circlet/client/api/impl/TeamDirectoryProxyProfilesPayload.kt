/*
 * Serializes a profile search into JSON. invoke always writes query, reportPastMembers and meOnTop
 * and always calls putValue for batchInfo. It writes teamId, locationId, roleId and order only
 * when they are non-null, so an unset filter leaves its key absent. batchInfo and order are
 * converted by helper functions that take the proxy's service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileOrder
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

class TeamDirectoryProxyProfilesPayload(
    private val proxy: TeamDirectoryProxy,
    private val batchInfo: BatchInfo?,
    private val query: String,
    private val reportPastMembers: Boolean,
    private val teamId: String?,
    private val locationId: String?,
    private val roleId: String?,
    private val meOnTop: Boolean,
    private val order: ProfileOrder?
) : (JsonBuilderContext) -> (Unit) {

    override fun invoke(_jsonObj: JsonBuilderContext) {
        _jsonObj.putValue("batchInfo") {
            value {
                if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
            }
        }
        _jsonObj.put("query", query)
        _jsonObj.put("reportPastMembers", reportPastMembers)
        if (teamId != null) _jsonObj.put("teamId", teamId!!)
        if (locationId != null) _jsonObj.put("locationId", locationId!!)
        if (roleId != null) _jsonObj.put("roleId", roleId!!)
        _jsonObj.put("meOnTop", meOnTop)
        // order is not written with put; it goes through jsonify_ProfileOrder into the value slot
        // created by putValue.
        if (order != null) _jsonObj.putValue("order") { if (order != null) jsonify_ProfileOrder(order, this, proxy.__service.registry) }
    }
}
