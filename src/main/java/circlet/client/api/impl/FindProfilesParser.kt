/*
 * Turns a JSON element and its call context into a list of member-profile references whose entries
 * may be null, by delegating to parse_List_RefNullable_TD_MemberProfile.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

private object FindProfilesParser : (JsonElement, CallContext) -> List<Ref<TD_MemberProfile>?> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_MemberProfile>?> {
        return parse_List_RefNullable_TD_MemberProfile(json, context)
    }
}
