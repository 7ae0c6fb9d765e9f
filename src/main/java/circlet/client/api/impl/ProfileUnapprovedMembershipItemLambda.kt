/*
 * Writes one unapproved membership as a JSON array element. It serializes the membership with
 * jsonify_TD_Membership and the registry of its parent ProfileUnapprovedMembershipsLambda.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Membership
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ProfileUnapprovedMembershipItemLambda(
    val membership: TD_Membership,
    val parent: ProfileUnapprovedMembershipsLambda,
    val context: JsonArrayBuilderContext) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        pushValue.value { jsonify_TD_Membership(membership, this, parent.registry) }
    }
}
