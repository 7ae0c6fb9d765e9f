/*
 * Adapts parse_Ref_TD_MemberProfile to a two-argument function type, turning a JSON response and
 * its call context into a member profile reference.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object ReactivateProfileParser : Function2<JsonElement, CallContext, Ref<TD_MemberProfile>> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_MemberProfile> {
        return parse_Ref_TD_MemberProfile(json, context)
    }
}
