/*
 * Declares the HTTP API for organization-wide invitation links under the
 * team-directory/invitation-links resource. Annotations map each suspend method to a REST create,
 * query, update or delete action. Creating a link returns a string paired with the stored link,
 * and later updates and deletes address that link by its id. Listing goes page by page through
 * BatchInfo and Batch, and deleted links are hidden unless withDeleted is set.
 */
package circlet.client.api.auth.invite

import circlet.platform.api.JodaDateTime
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest

import runtime.batch.Batch
import runtime.batch.BatchInfo

@HttpApi(resource = "team-directory/invitation-links")
@Suppress("PublicApiImplicitType")
interface InvitationLinks {

    // Create new organization-wide invitation link
    @Rest.Create
    @HttpApiDoc("Create an organization-wide invitation link")
    suspend fun createInvitationLink(
        name: String,
        expiresAt: JodaDateTime,
        inviteeLimit: Int
    ): Pair<String, InvitationLink>

    // Get organization-wide invitation links
    @Rest.Query
    @HttpApiDoc("Get organization-wide invitation links")
    suspend fun invitationLinks(
        batchInfo: BatchInfo,
        withDeleted: Boolean = false
    ): Batch<InvitationLink>

    // Update organization-wide invitation link
    @Rest.Update("{invitationLinkId}")
    @HttpApiDoc("Update an organization-wide invitation link")
    suspend fun updateInvitationLink(
        invitationLinkId: String,
        name: String? = null,
        expiresAt: JodaDateTime? = null,
        inviteeLimit: Int? = null
    )

    // Delete currently active organization-wide invitation link
    @Rest.Delete("{invitationLinkId}")
    @HttpApiDoc("Delete currently active organization-wide invitation link")
    suspend fun deleteInvitationLink(invitationLinkId: String)

    /**
     * Pages through accepted invitation links, and unlike the other methods here carries no REST
     * or doc annotation.
     */
    suspend fun acceptedInvitationLinks(batchInfo: BatchInfo): Batch<AcceptedInvitationLink>
}
