/*
 * Turns a JSON response into a batch of member profile references by passing the element and call
 * context to parse_Batch_Ref_TD_MemberProfile.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.json.JsonElement

internal object SubscribersParser : Function2<JsonElement, CallContext, Batch<Ref<TD_MemberProfile>>> {
	override operator fun invoke(json: JsonElement, context: CallContext): Batch<Ref<TD_MemberProfile>> = parse_Batch_Ref_TD_MemberProfile(json, context)
}
