/*
 * Parses the response to deleting a membership request into a reference to a membership,
 * delegating to parse_Ref_TD_Membership with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Membership
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object DeleteMembershipRequestParser : Function2<JsonElement, CallContext, Ref<TD_Membership>> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Membership> {
        return parse_Ref_TD_Membership(json, context)
    }
}
