/*
 * Implements the Invitations interface on the client by building a JSON object for each call and
 * sending it through the ApiService, keyed by the interface's simple name and the method name.
 * Optional arguments are written only when non-null, so an absent value leaves its key out instead
 * of sending null. Create and list calls parse the response JSON into typed results, while delete
 * and update return nothing. The constructor registers a version for the interface with the
 * service before any call is made.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Role
import circlet.client.api.TD_Team
import circlet.client.api.auth.invite.Invitation
import circlet.client.api.auth.invite.Invitations
import circlet.platform.api.Ref
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

internal class InvitationsProxy(val __service: ApiService) : Invitations {

    init {
        // Uses the same simple-name key that every call below passes as its service name, and runs
        // again for each new proxy.
        __service.registerVersion(Invitations::class.simpleName!!, "635c502708e5f598256811a44f603f21f6da2106")
    }

    override suspend fun createInvitation(
        inviteeEmail: String,
        inviteeFirstName: String?,
        inviteeLastName: String?,
        team: Ref<TD_Team>?,
        role: Ref<TD_Role>?
    ): Ref<Invitation> {
        val _payload1 = jsonObjectNode {
            put("inviteeEmail", inviteeEmail)
            if (inviteeFirstName != null) {
                put("inviteeFirstName", inviteeFirstName)
            }
            if (inviteeLastName != null) {
                put("inviteeLastName", inviteeLastName)
            }
            if (team != null) {
                // Team and role references go over the wire as their selector, not as the full
                // referenced object.
                put("team", team.selector())
            }
            if (role != null) {
                put("role", role.selector())
            }
        }
        // The parse lambda turns the response JSON and its context into a Ref<Invitation>.
        return __service.makeCallNotNull(Invitations::class.simpleName!!, "createInvitation", _payload1, true) { json, context -> parse_Ref_Invitation(json, context) }
    }

    override suspend fun deleteInvitation(id: String) {
        val _payload1 = jsonObjectNode {
            put("id", id)
        }
        __service.makeCall(Invitations::class.simpleName!!, "deleteInvitation", _payload1, true)
    }

    override suspend fun invitations(batchInfo: BatchInfo, withDeleted: Boolean): Batch<Ref<Invitation>> {
        val _payload1 = jsonObjectNode {
            // The batch info is written as a nested value by jsonify_BatchInfo, which writes into
            // this builder using the service's registry.
            putValue("batchInfo") {
                value {
                    if (batchInfo != null) {
                        jsonify_BatchInfo(batchInfo, this, __service.registry)
                    }
                }
            }
            // Always sent, even when false.
            put("withDeleted", withDeleted)
        }
        return __service.makeCallNotNull(Invitations::class.simpleName!!, "invitations", _payload1, true) { json, context -> parse_Batch_Ref_Invitation(json, context) }
    }

    override suspend fun updateInvitation(
        id: String,
        inviteeEmail: String?,
        inviteeFirstName: String?,
        inviteeLastName: String?,
        team: Ref<TD_Team>?,
        role: Ref<TD_Role>?
    ): Unit {
        val _payload1 = jsonObjectNode {
            // Only id is required, so updating just the email sends {"id", "inviteeEmail"} and no
            // other keys.
            put("id", id)
            if (inviteeEmail != null) {
                put("inviteeEmail", inviteeEmail)
            }
            if (inviteeFirstName != null) {
                put("inviteeFirstName", inviteeFirstName)
            }
            if (inviteeLastName != null) {
                put("inviteeLastName", inviteeLastName)
            }
            if (team != null) {
                put("team", team.selector())
            }
            if (role != null) {
                put("role", role.selector())
            }
        }
        __service.makeCall(Invitations::class.simpleName!!, "updateInvitation", _payload1, true)
    }
}
