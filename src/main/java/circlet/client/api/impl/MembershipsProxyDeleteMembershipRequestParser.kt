/*
 * Turns a response body into a reference to a membership by passing the JSON and call context
 * unchanged to parse_Ref_TD_Membership.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Membership
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object MembershipsProxyDeleteMembershipRequestParser: (JsonElement, CallContext) -> Ref<TD_Membership> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Membership> {
        return parse_Ref_TD_Membership(json, context)
    }
}
