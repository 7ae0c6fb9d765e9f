/*
 * Writes one AcceptedInvitationLink as a single JSON value inside an array.
 * BatchAcceptedInvitationLinkJsonLambda creates one per batch element, and this class reads the
 * serialization registry from that outer object.
 */
package circlet.client.api.impl

import circlet.client.api.auth.invite.AcceptedInvitationLink
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class AcceptedInvitationLinkJsonLambda(val link: AcceptedInvitationLink, val outer: BatchAcceptedInvitationLinkJsonLambda, val context: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {

    override fun invoke(context: JsonValueBuilderContext) {

        context.value {
            jsonify_AcceptedInvitationLink(link, this, outer.registry)
        }
    }

}
