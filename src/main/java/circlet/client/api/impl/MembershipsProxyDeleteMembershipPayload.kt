/*
 * Writes the body of a delete-membership call: the membership id and the delete flag, both always
 * present.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class MembershipsProxyDeleteMembershipPayload(
    val membershipId: String,
    val delete: Boolean
): (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("membershipId", membershipId)
        jsonObjectNode.put("delete", delete)
    }
}
