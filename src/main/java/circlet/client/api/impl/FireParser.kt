/*
 * Converts a JSON response into a single member profile reference, leaving the reading to
 * parse_Ref_TD_MemberProfile with the given call context.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object FireParser : (JsonElement, CallContext) -> Ref<TD_MemberProfile>  {
    public override fun invoke(json: JsonElement, context: CallContext): Ref<TD_MemberProfile>
        = parse_Ref_TD_MemberProfile(json, context)
}
