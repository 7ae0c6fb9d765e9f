/*
 * Implements InvitationLinks by turning each method into a named remote call on the ApiService,
 * addressed as "InvitationLinks" plus the method name. Arguments are packed into a JSON object.
 * Dates go as milliseconds, and BatchInfo is written through jsonify_BatchInfo using the service
 * registry. Methods that return data use makeCallNotNull with a parse function for the reply. The
 * delete and update methods use makeCall and return Unit. The init block registers a version hash
 * with the service when the proxy is constructed.
 */
package circlet.client.api.impl

import circlet.client.api.auth.invite.AcceptedInvitationLink
import circlet.client.api.auth.invite.InvitationLink
import circlet.client.api.auth.invite.InvitationLinks
import circlet.platform.api.JodaDateTime
import circlet.platform.api.millis
import circlet.platform.client.ApiService
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.json.jsonObjectNode

internal class InvitationLinksProxy(val __service: ApiService) : InvitationLinks {
    init {
        // Registers the API version hash this proxy was generated against
        __service.registerVersion("InvitationLinks", "e205a453f5f6da8a33f60795febf2e89e87c1675")
    }

    override suspend fun acceptedInvitationLinks(batchInfo: BatchInfo): Batch<AcceptedInvitationLink> {
        // The trailing lambda takes the JSON reply and a context and parses them into a batch of
        // accepted links.
        val res = __service.makeCallNotNull("InvitationLinks","acceptedInvitationLinks", 
                                          jsonObjectNode {
                                          putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it,this,__service.registry) } } }} , 
                                          true) { it, ctx -> parse_Batch_AcceptedInvitationLink(it, ctx)}
        return res
    }

    override suspend fun createInvitationLink(name: String, expiresAt: JodaDateTime, inviteeLimit: Int): Pair<String, InvitationLink> {
        val res = __service.makeCallNotNull("InvitationLinks","createInvitationLink", 
                                          jsonObjectNode {
                                          put("name", name)
                                          // The date is sent as a millisecond count from millis,
                                          // not as a date object, matching how
                                          // updateInvitationLink sends it.
                                          put("expiresAt", expiresAt.millis)
                                          put("inviteeLimit", inviteeLimit) } , 
                                          true) { it, ctx -> parse_Pair_String_InvitationLink(it, ctx)}
        return res
    }

    override suspend fun deleteInvitationLink(invitationLinkId: String): Unit {
        // No parser is passed here, and whatever makeCall yields is returned as this method's Unit
        // result.
        val res = __service.makeCall("InvitationLinks","deleteInvitationLink", 
                                   jsonObjectNode {
                                   put("invitationLinkId", invitationLinkId) } , 
                                   true)
        return res
    }

    override suspend fun invitationLinks(batchInfo: BatchInfo, withDeleted: Boolean): Batch<InvitationLink> {
        val res = __service.makeCallNotNull("InvitationLinks","invitationLinks", 
                                          jsonObjectNode {
                                          putValue("batchInfo") { value { batchInfo?.let { jsonify_BatchInfo(it,this,__service.registry) } } }
                                          // withDeleted is always written, whether it is true or
                                          // false.
                                          put("withDeleted", withDeleted) } , 
                                          true) { it, ctx -> parse_Batch_InvitationLink(it, ctx)}
        return res
    }

    override suspend fun updateInvitationLink(invitationLinkId: String, name: String?, expiresAt: JodaDateTime?, inviteeLimit: Int?): Unit {
        val res = __service.makeCall("InvitationLinks","updateInvitationLink", 
                                   jsonObjectNode {
                                   put("invitationLinkId", invitationLinkId)
                                   // Only non-null arguments are put, so omitted fields are absent
                                   // from the JSON rather than null. For example,
                                   // updateInvitationLink(id, null, null, 5) sends only
                                   // invitationLinkId and inviteeLimit.
                                   name?.let { put("name", it) }
                                   expiresAt?.let { put("expiresAt", it.millis) }
                                   inviteeLimit?.let { put("inviteeLimit", it) } } , 
                                   true)
        return res
    }

}
