/*
 * Implements LocationMapMemberPoints by turning each call into a request on the given ApiService.
 * Each method packs its arguments into a JSON object under fixed names and calls the service under
 * "LocationMapMemberPoints" with its own method name. Where a result is expected, the reply is
 * parsed into a point reference or a batch of map members. The constructor registers a version
 * string with the service before any method can be called.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationMapPoint
import circlet.client.api.TD_MemberInLocationMap
import circlet.client.api.td.LocationMapMemberPoints
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

internal class LocationMapMemberPointsProxy(val __service: ApiService) : LocationMapMemberPoints {
    init {
        __service.registerVersion("LocationMapMemberPoints", "13079b91e896fbc6e93dd6beee8b36df6102b242")
    }

    override suspend fun createMemberLocationPoint(memberLocationId: String, x: Int, y: Int, mapId: String): Ref<TD_LocationMapPoint> {
        val __parameters = jsonObjectNode {
            put("memberLocationId", memberLocationId)
            put("x", x)
            put("y", y)
            put("mapId", mapId)
        }
        // The parser's result is asserted non-null with !!, so a reply that parses to null throws
        // a NullPointerException instead of returning.
        return __service.makeCallNotNull("LocationMapMemberPoints", "createMemberLocationPoint", __parameters, true, null) { it, context -> parse_Ref_TD_LocationMapPoint(it, context)!! }
    }

    override suspend fun deleteMemberLocationPoint(locationPointId: String, delete: Boolean): Unit {
        val __parameters = jsonObjectNode {
            put("locationPointId", locationPointId)
            put("delete", delete)
        }
        // Nothing is parsed from the reply; the function returns Unit once the call completes.
        __service.makeCall("LocationMapMemberPoints", "deleteMemberLocationPoint", __parameters, true, null)
    }

    override suspend fun locationMapMembers(batchInfo: BatchInfo, locationId: String, includeUnmarked: Boolean): Batch<TD_MemberInLocationMap> {
        val __parameters = jsonObjectNode {
            putValue("batchInfo") {
                value {
                    batchInfo?.let {
                        jsonify_BatchInfo(it, this, __service.registry)
                    }
                }
            }
            put("locationId", locationId)
            put("includeUnmarked", includeUnmarked)
        }
        return __service.makeCallNotNull("LocationMapMemberPoints", "locationMapMembers", __parameters, true, null) { it, context -> parse_Batch_TD_MemberInLocationMap(it, context)!! }
    }

    override suspend fun updateMemberLocationPoint(locationPointId: String, x: Int?, y: Int?): Ref<TD_LocationMapPoint> {
        val __parameters = jsonObjectNode {
            put("locationPointId", locationPointId)
            // Null coordinates are left out of the request rather than sent as null; for example,
            // x = 5 and y = null sends only locationPointId and x.
            x?.let {
                put("x", it)
            }
            y?.let {
                put("y", it)
            }
        }
        return __service.makeCallNotNull("LocationMapMemberPoints", "updateMemberLocationPoint", __parameters, true, null) { it, context -> parse_Ref_TD_LocationMapPoint(it, context)!! }
    }
}
