/*
 * Builds the JSON body for answering a membership request by writing the request id and the
 * approval flag as two fields.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class UpdateMembershipRequestPayload(private val membershipRequestId: String, private val approved: Boolean) :
    (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("membershipRequestId", membershipRequestId)
        jsonObjectNode.put("approved", approved)
    }
}
