/*
 * Parses a JSON response into a batch of member profile references by delegating to
 * parse_Batch_Ref_TD_MemberProfile, passing the call context along.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.json.JsonElement

internal object EnumValuesAuthorsParser : (JsonElement, CallContext) -> Batch<Ref<TD_MemberProfile>> { 
    override fun invoke(json: JsonElement, context: CallContext) = parse_Batch_Ref_TD_MemberProfile(json, context)
}
