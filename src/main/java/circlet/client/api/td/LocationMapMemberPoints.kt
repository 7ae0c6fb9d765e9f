/*
 * Team-directory HTTP API that places members' locations as points on a map. Create marks a point,
 * the query lists a location's members in batches, and update and delete address a point by the id
 * in the path. Each write requires EditProfile, while reading requires
 * ViewMemberLocationMapPoints.
 */
package circlet.client.api.td

import circlet.client.api.TD_LocationMapPoint
import circlet.client.api.TD_MemberInLocationMap
import circlet.common.permissions.EditProfile
import circlet.common.permissions.ViewMemberLocationMapPoints
import circlet.platform.api.Ref
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights

import runtime.batch.Batch
import runtime.batch.BatchInfo

@HttpApi(resource = "team-directory/location-map-member-points")
interface LocationMapMemberPoints {

    /**
     * x and y give the position on the map named by mapId, and the result is a reference to the
     * new point.
     */
    @Rest.Create
    @DefaultParameterValues(params = [])
    @Rights(rights = [EditProfile::class])
    @HttpApiDoc("Mark member location's id position on a map.")
    suspend fun createMemberLocationPoint(
        memberLocationId: String,
        x: Int,
        y: Int,
        mapId: String
    ): Ref<TD_LocationMapPoint>

    /**
     * includeUnmarked defaults to true both in the Kotlin signature and in the annotation, so a
     * change to one default should be made in the other as well.
     */
    @Rest.Query
    @DefaultParameterValues(params = [DefaultParameterValues.Param(name = "includeUnmarked", defaultValue = "true")])
    @Rights(rights = [ViewMemberLocationMapPoints::class])
    @HttpApiDoc("Get members on map for a location id.")
    suspend fun locationMapMembers(
        batchInfo: BatchInfo,
        locationId: String,
        includeUnmarked: Boolean = true
    ): Batch<TD_MemberInLocationMap>

    /**
     * x and y are nullable, so either coordinate may be left out of an update.
     */
    @Rest.Update(path = "{locationPointId}")
    @DefaultParameterValues(params = [])
    @Rights(rights = [EditProfile::class])
    @HttpApiDoc("Update member location's position on a map.")
    suspend fun updateMemberLocationPoint(
        locationPointId: String,
        x: Int?,
        y: Int?
    ): Ref<TD_LocationMapPoint>

    @Rest.Delete(path = "{locationPointId}")
    @DefaultParameterValues(params = [])
    @Rights(rights = [EditProfile::class])
    @HttpApiDoc("Delete member location from a map.")
    suspend fun deleteMemberLocationPoint(locationPointId: String, delete: Boolean)
}
