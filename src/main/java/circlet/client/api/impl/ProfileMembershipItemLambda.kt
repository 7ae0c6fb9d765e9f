/*
 * Writes one membership of a ProfileMembershipRecord as a JSON array element. The serialization
 * registry is read through the parent ProfileMembershipsLambda rather than stored here.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Membership
import runtime.json.JsonArrayBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ProfileMembershipItemLambda(val membership: TD_Membership,
                                           val parent: ProfileMembershipsLambda,
                                           val context: JsonArrayBuilderContext) : Function1<JsonValueBuilderContext, Unit> {
    override fun invoke(pushValue: JsonValueBuilderContext) {
        pushValue.value { jsonify_TD_Membership(membership, this, parent.registry) }
    }
}
