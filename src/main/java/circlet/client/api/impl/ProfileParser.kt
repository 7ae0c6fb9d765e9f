/*
 * Converts a JSON element into one member-profile reference, delegating with the call context to
 * parse_Ref_TD_MemberProfile.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object ProfileParser : (JsonElement, CallContext) -> Ref<TD_MemberProfile> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_MemberProfile> {
        return parse_Ref_TD_MemberProfile(json, context)
    }
}
