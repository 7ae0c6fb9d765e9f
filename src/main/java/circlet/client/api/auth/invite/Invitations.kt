/*
 * Declares the HTTP API for email invitations under team-directory/invitations, with each suspend
 * method mapped by annotation to a REST action. Creation returns a Ref to the new Invitation, and
 * team and role stay null unless given. Listing pages Refs through BatchInfo, while update and
 * delete address an invitation by its id.
 */
package circlet.client.api.auth.invite

import circlet.client.api.TD_Role
import circlet.client.api.TD_Team
import circlet.platform.api.Ref
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest

import runtime.batch.Batch
import runtime.batch.BatchInfo

@HttpApi(resource = "team-directory/invitations")
@Suppress("PublicApiImplicitType")
interface Invitations {

    @Rest.Create
    @HttpApiDoc(doc = "Create an invitation to join the current organisation. Optionally, the team and/or role to join when accepting the invitation can be specified.")
    suspend fun createInvitation(
        inviteeEmail: String,
        inviteeFirstName: String?,
        inviteeLastName: String?,
        team: Ref<TD_Team>? = null,
        role: Ref<TD_Role>? = null
    ): Ref<Invitation>

    /**
     * withDeleted defaults to false, so deleted invitations appear only when a caller asks for
     * them.
     */
    @Rest.Query
    @HttpApiDoc(doc = "Get a list of invitations.")
    suspend fun invitations(
        batchInfo: BatchInfo,
        withDeleted: Boolean = false
    ): Batch<Ref<Invitation>>

    /**
     * Since a null argument means "leave unchanged", this call cannot clear a team or role that is
     * already set.
     */
    @Rest.Update
    @HttpApiDoc(doc = "Update an invitation. Optional parameters will be ignored when not specified, and updated otherwise.")
    suspend fun updateInvitation(
        id: String,
        inviteeEmail: String? = null,
        inviteeFirstName: String? = null,
        inviteeLastName: String? = null,
        team: Ref<TD_Team>? = null,
        role: Ref<TD_Role>? = null
    )

    @Rest.Delete
    @HttpApiDoc(doc = "Delete an invitation. Deleted invitations can no longer be used to join the organisation.")
    suspend fun deleteInvitation(id: String)
}
