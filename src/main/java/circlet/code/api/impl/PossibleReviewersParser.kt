/*
 * Parses the response element into a Batch of member profile references by delegating to
 * parse_Batch_Ref_TD_MemberProfile with the call context.
 */
package circlet.code.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.json.JsonElement

internal object PossibleReviewersParser :
    Function2<JsonElement, CallContext, Batch<Ref<TD_MemberProfile>>> {
    override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<TD_MemberProfile>> {
        return json.parse_Batch_Ref_TD_MemberProfile(context)
    }
}
