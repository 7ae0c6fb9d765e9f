/*
 * Reads a deactivation response as a reference to a member profile by delegating to
 * parse_Ref_TD_MemberProfile with the call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object DeactivateParser : Function2<JsonElement, CallContext, Ref<TD_MemberProfile>> {
    override fun invoke(json: JsonElement, context: CallContext): Ref<TD_MemberProfile> {
        return parse_Ref_TD_MemberProfile(json, context)
    }
}
