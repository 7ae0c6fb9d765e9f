/*
 * Turns a JSON element and call context into a list of non-null member-profile references through
 * parse_List_Ref_TD_MemberProfile, which does all the work.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object ManagersParser : (JsonElement, CallContext) -> List<Ref<TD_MemberProfile>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_MemberProfile>> {
        return parse_List_Ref_TD_MemberProfile(json, context)
    }
}
