/*
 * Turns a JSON element into a membership reference by passing the element and the call context
 * straight to parse_Ref_TD_Membership.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Membership
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal  object MembershipRefParser : (JsonElement, CallContext) -> Ref<TD_Membership> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Membership> {
        return parse_Ref_TD_Membership(json, context)
    }
}
