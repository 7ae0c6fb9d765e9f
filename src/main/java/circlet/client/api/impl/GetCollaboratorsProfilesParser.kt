/*
 * Converts a JSON response into a list of member-profile references, using the same
 * parse_List_Ref_TD_MemberProfile call as GetAdminsParser and GetCollaboratorsParser.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object GetCollaboratorsProfilesParser : (JsonElement, CallContext) -> List<Ref<TD_MemberProfile>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<TD_MemberProfile>> = parse_List_Ref_TD_MemberProfile(json, context)
}
