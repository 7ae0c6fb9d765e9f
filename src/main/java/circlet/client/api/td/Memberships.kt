/*
 * Declares the HTTP API for team memberships under "team-directory/memberships": querying,
 * creating, updating, archiving and revoking memberships, plus a request-and-approval flow.
 * Querying needs ViewMemberMemberships, deleting a request needs EditProfile, managerCandidates
 * carries no Rights annotation, and all other annotated calls need EditTeam. A membership can be
 * ended directly with revokeMembership, or through requestMembershipRevoke, whose doc says it
 * needs approval. Pending requests are listed by membershipRequests and decided by
 * updateMembershipRequest, which forwards to approveMembershipRequests. Memberships are returned
 * as Ref<TD_Membership> references rather than full objects.
 */
package circlet.client.api.td

import circlet.client.api.ProfileIdentifier
import circlet.client.api.TD_MemberProfile
import circlet.client.api.TD_Membership
import circlet.client.api.fields.CustomFieldInputValue
import circlet.common.permissions.EditProfile
import circlet.common.permissions.EditTeam
import circlet.common.permissions.ViewMemberMemberships
import circlet.platform.api.JodaDateTime
import circlet.platform.api.KOption
import circlet.platform.api.Ref
import circlet.platform.api.annotations.Http
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDeprecated
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights
import runtime.batch.Batch
import runtime.batch.BatchInfo

@HttpApi(resource = "team-directory/memberships")
interface Memberships {

    /**
     * Every list filter defaults to null. requiresApproval is a nullable Boolean, so it has three
     * states: null, true and false. directTeams, directRoles and withArchived default to false.
     */
    @Rest.Query
    @HttpApiDoc(doc = "Get/search all team memberships. Parameters are applied as 'AND' filters.")
    @Rights(ViewMemberMemberships::class)
    suspend fun memberships(
        batchInfo: BatchInfo,
        profiles: List<ProfileIdentifier>? = null,
        teams: List<String>? = null,
        directTeams: Boolean = false,
        roles: List<String>? = null,
        directRoles: Boolean = false,
        since: JodaDateTime? = null,
        till: JodaDateTime? = null,
        requiresApproval: Boolean? = null,
        withArchived: Boolean = false
    ): Batch<Ref<TD_Membership>>

    /**
     * The deprecated lead flag is marked for removal and still defaults to false. requiresApproval
     * also defaults to false, so a caller must set it explicitly to create a membership that waits
     * for approval.
     */
    @Rest.Create
    @HttpApiDoc(doc = "Create a team membership.")
    @Rights(EditTeam::class)
    suspend fun createMembership(
        member: ProfileIdentifier,
        teamId: String,
        roleId: String,
        @HttpApiDeprecated(message = "The property is deprecated", since = "2020-12-01", forRemoval = true)
        lead: Boolean = false,
        manager: ProfileIdentifier? = null,
        activeSince: JodaDateTime? = null,
        activeTill: JodaDateTime? = null,
        previousMembershipId: String? = null,
        requiresApproval: Boolean = false,
        customFieldValues: List<CustomFieldInputValue>? = null
    ): Ref<TD_Membership>

    /**
     * Update a team membership.
     * Optional parameters will be ignored when {@code null}, and updated otherwise.
     */
    @Rest.Update(path = "{membershipId}")
    @HttpApiDoc(doc = "Update a team membership. Optional parameters will be ignored when null, and updated otherwise.")
    @Rights(EditTeam::class)
    suspend fun updateMembership(
        membershipId: String,
        teamId: String? = null,
        roleId: String? = null,
        @HttpApiDeprecated(message = "The property is deprecated", since = "2020-12-01", forRemoval = true)
        lead: Boolean? = null,
        manager: KOption<ProfileIdentifier?> = KOption.none(),
        activeSince: KOption<JodaDateTime?> = KOption.none(),
        activeTill: KOption<JodaDateTime?> = KOption.none(),
        requiresApproval: Boolean = false,
        customFieldValues: List<CustomFieldInputValue>? = null
    ): Ref<TD_Membership>

    /**
     * delete defaults to true, so a bare call archives the membership and passing false restores
     * it.
     */
    @Rest.Delete(path = "{membershipId}")
    @HttpApiDoc(doc = "Archive/unarchive a team membership. Setting delete to true will archive the membership, false will restore it.")
    @Rights(EditTeam::class)
    suspend fun deleteMembership(membershipId: String, delete: Boolean = true)

    /**
     * Unlike revokeMembership, till is non-null here and the call maps to a REST update on the
     * request-revoke sub-path rather than to a delete.
     */
    @Rest.Update(path = "{membershipId}/request-revoke")
    @HttpApiDoc(doc = "Request a team membership to end at a given date/time. Will need approval.")
    @Rights(EditTeam::class)
    suspend fun requestMembershipRevoke(membershipId: String, till: JodaDateTime)

    /**
     * till is nullable here, unlike in requestMembershipRevoke, so a revoke can be sent without an
     * end date.
     */
    @Http.Delete(path = "{membershipId}/revoke")
    @HttpApiDoc(doc = "Revoke a team membership to end at a given date/time.")
    @Rights(EditTeam::class)
    suspend fun revokeMembership(membershipId: String, till: JodaDateTime?)

    /**
     * direct defaults to true, and teamId has no default, so callers must pass it even when null.
     * Each result pairs the requesting profile's reference with the requested membership's
     * reference.
     */
    @Rest.Query(path = "requests")
    @HttpApiDoc(doc = "Get/search all membership requests. Parameters are applied as 'AND' filters.")
    @Rights(EditTeam::class)
    suspend fun membershipRequests(
        batchInfo: BatchInfo,
        teamId: String?,
        direct: Boolean? = true
    ): Batch<Pair<Ref<TD_MemberProfile>, Ref<TD_Membership>>>

    /**
     * This is one of the few members with a default body, so implementers inherit it.
     */
    @Rest.Update(path = "requests/{membershipRequestId}")
    @HttpApiDoc(doc = "Approve/reject a team membership request. Setting approved to true will approve the membership request, false will reject it.")
    @Rights(EditTeam::class)
    suspend fun updateMembershipRequest(membershipRequestId: String, approved: Boolean) {
        // Wraps the single id in a one-element array so that deciding a single request and
        // deciding a batch go through the same approveMembershipRequests path; overriding that
        // method changes both.
        approveMembershipRequests(arrayOf(membershipRequestId), approved)
    }

    /**
     * This endpoint is guarded by EditProfile rather than EditTeam. It returns a nullable Ref, so
     * the result may be absent.
     */
    @Rest.Delete(path = "requests/{membershipRequestId}")
    @HttpApiDoc(doc = "Delete a team membership request.")
    @Rights(EditProfile::class)
    suspend fun deleteMembershipRequest(membershipRequestId: String): Ref<TD_Membership>?

    suspend fun approveMembershipRequests(membershipRequestIds: Array<String>, approved: Boolean)

    /**
     * term is required, while teamId and excludedMemberId are optional narrowing inputs. Results
     * are paged through batchInfo like the other queries, although this is declared as a Rest.Get.
     */
    @Rest.Get(path = "manager-candidates")
    @HttpApiDoc(doc = "Query profiles that can be a manager")
    suspend fun managerCandidates(
        batchInfo: BatchInfo,
        term: String,
        teamId: String? = null,
        excludedMemberId: String? = null
    ): Batch<Ref<TD_MemberProfile>>
}
