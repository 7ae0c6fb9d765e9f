/*
 * Parses a JSON response into a reference to a TD_Membership by delegating to
 * parse_Ref_TD_Membership with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_Membership
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object UpdateMembershipParser : (JsonElement, CallContext) -> Ref<TD_Membership> {

    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_Membership> =
        parse_Ref_TD_Membership(json, context)
}
