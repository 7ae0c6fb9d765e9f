/*
 * Parses the members-who-can-view-project response into a Batch of member profile references. It
 * passes the JSON and call context to parse_Batch_Ref_TD_MemberProfile.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.json.JsonElement

object MembersWhoCanViewProjectParser : (JsonElement, CallContext) -> Batch<Ref<TD_MemberProfile>> {
    override fun invoke(json: JsonElement, context: CallContext) : Batch<Ref<TD_MemberProfile>> {
        return parse_Batch_Ref_TD_MemberProfile(json, context)
    }
}
