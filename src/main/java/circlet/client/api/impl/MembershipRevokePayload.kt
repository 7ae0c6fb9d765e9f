/*
 * Fills a JSON object with a membership id and, only when present, the till time converted with
 * millis.
 */
package circlet.client.api.impl

import circlet.platform.api.JodaDateTime
import circlet.platform.api.millis
import runtime.json.JsonBuilderContext

internal class MembershipRevokePayload(
    private val membershipId: String,
    private val till: JodaDateTime?
) : (JsonBuilderContext) -> Unit {
    /**
     * When till is null, put is never called for it, so the "till" key is left out rather than
     * written as null.
     */
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // membershipId: String
        jsonObjectNode.put("membershipId", this@MembershipRevokePayload.membershipId)
        // till: JodaDateTime?
        this@MembershipRevokePayload.till?.let { till: JodaDateTime ->

            jsonObjectNode.put("till", till.millis)
        }
    }
}
