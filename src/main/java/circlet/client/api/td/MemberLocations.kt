/*
 * Declares the HTTP API for member locations under the "team-directory/member-locations" resource:
 * look up one by id, page through filtered results, create, update, and archive or restore. Reads
 * require ViewMemberLocations and every write requires EditProfile. The query and create calls
 * take optional since/till dates, while the update wraps them in KOption so they are handled
 * separately from the plain nullable location.
 */
package circlet.client.api.td

import circlet.client.api.ProfileIdentifier
import circlet.client.api.TD_MemberLocation
import circlet.common.permissions.EditProfile
import circlet.common.permissions.ViewMemberLocations
import circlet.platform.api.JodaDate
import circlet.platform.api.KOption
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights
import runtime.batch.Batch
import runtime.batch.BatchInfo

@HttpApi(resource = "team-directory/member-locations")
interface MemberLocations {

    /**
     * The nullable return type leaves room for an id that matches no location.
     */
    @Rest.Get(path = "{memberLocationId}")
    @HttpApiDoc(doc = "Get a member location by its id.")
    @Rights(ViewMemberLocations::class)
    suspend fun getMemberLocation(memberLocationId: String): TD_MemberLocation?

    @Rest.Query
    @HttpApiDoc(doc = "Get/search member locations. Parameters are applied as 'AND' filters.")
    @Rights(ViewMemberLocations::class)
    suspend fun memberLocations(
        batchInfo: BatchInfo,
        profiles: List<ProfileIdentifier>? = null,
        locations: List<String>? = null,
        since: JodaDate? = null,
        till: JodaDate? = null,
        withArchived: Boolean = false
    ): Batch<TD_MemberLocation>

    /**
     * Only the member and the location string are required; since, till and previousLocation
     * default to null, so a location can be created with no date bounds.
     */
    @Rest.Create
    @HttpApiDoc(doc = "Add a member location, optionally from/until a given date.")
    @Rights(EditProfile::class)
    suspend fun createMemberLocation(
        member: ProfileIdentifier,
        location: String,
        since: JodaDate? = null,
        till: JodaDate? = null,
        previousLocation: String? = null
    ): TD_MemberLocation

    /**
     * Update member location.
     * Optional parameters will be ignored when {@code null}, and updated otherwise.
     */
    @Rest.Update(path = "{memberLocationId}")
    @HttpApiDoc(doc = "Update member location. Optional parameters will be ignored when null, and updated otherwise.")
    @Rights(EditProfile::class)
    suspend fun updateMemberLocation(
        memberLocationId: String,
        location: String?,
        since: KOption<JodaDate?>,
        till: KOption<JodaDate?>
    ): TD_MemberLocation

    /**
     * Because delete defaults to true, a bare call archives the location; passing false restores
     * it, so this one endpoint covers both directions.
     */
    @Rest.Delete(path = "{memberLocationId}")
    @HttpApiDoc(doc = "Archive/unarchive a member location. Setting delete to true will archive the member location, false will restore it.")
    @Rights(EditProfile::class)
    suspend fun deleteMemberLocation(memberLocationId: String, delete: Boolean = true)
}
