/*
 * Writes a one-field body naming the membership request to delete. The id is always written.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class MembershipsProxyDeleteMembershipRequestPayload(
    val membershipRequestId: String
): (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("membershipRequestId", membershipRequestId)
    }
}
