/*
 * Reads a JSON response as a list of member profile references, handing the element and call
 * context to parse_List_Ref_TD_MemberProfile.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object LeadsParser : (JsonElement, CallContext) -> List<Ref<TD_MemberProfile>>  {
    public override fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_MemberProfile>>
        = parse_List_Ref_TD_MemberProfile(json, context)
}
