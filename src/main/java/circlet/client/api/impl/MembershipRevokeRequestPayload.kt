package circlet.client.api.impl

import circlet.platform.api.JodaDateTime
import circlet.platform.api.millis
import runtime.json.JsonBuilderContext

/**
 * Body for a revoke request; both fields are required and always written.
 */
internal class MembershipRevokeRequestPayload(
    private val membershipId: String,
    private val till: JodaDateTime
) : (JsonBuilderContext) -> Unit {
    /**
     * "till" goes out as epoch milliseconds (millis), not as a date string.
     */
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // membershipId: String
        jsonObjectNode.put("membershipId", this@MembershipRevokeRequestPayload.membershipId)
        // till: JodaDateTime
        jsonObjectNode.put("till", this@MembershipRevokeRequestPayload.till.millis)
    }
}
