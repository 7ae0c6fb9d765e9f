/*
 * Turns a response JSON element into a batch of member profile references by passing it with its
 * call context to parse_Batch_Ref_TD_MemberProfile, adding no logic of its own.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.batch.Batch
import runtime.json.JsonElement

@Suppress("UseExpressionBody", "RedundantVisibilityModifier", "LocalVariableName", "MoveLambdaOutsideParentheses")
internal object GetProjectMembersParser : (JsonElement, CallContext) -> Batch<Ref<TD_MemberProfile>> {
	override fun invoke(json: JsonElement, context: CallContext): Batch<Ref<TD_MemberProfile>> {
		return parse_Batch_Ref_TD_MemberProfile(json, context)
	}
}
