/*
 * Turns a JSON element into a Batch of TD_MemberProfile references by delegating, together with
 * the call context, to parse_Batch_Ref_TD_MemberProfile.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.json.JsonElement

internal object ManagerCandidatesParser : (JsonElement, CallContext) -> Batch<Ref<TD_MemberProfile>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<TD_MemberProfile>> {
        return parse_Batch_Ref_TD_MemberProfile(json, context)
    }
}
