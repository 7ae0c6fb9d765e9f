/*
 * Reads a response JSON element as one batch of project activities by handing it, with its call
 * context, to parse_Batch_PR_ProjectActivity and returning that result as it is.
 */
package circlet.client.api.impl

import circlet.client.api.PR_ProjectActivity
import circlet.platform.api.CallContext
import runtime.batch.Batch
import runtime.json.JsonElement

@Suppress("UseExpressionBody", "RedundantVisibilityModifier", "LocalVariableName", "MoveLambdaOutsideParentheses")
internal object ProjectActivitiesBatchParser : (JsonElement, CallContext) -> Batch<PR_ProjectActivity> {
	override fun invoke(json: JsonElement, context: CallContext): Batch<PR_ProjectActivity> {
		return parse_Batch_PR_ProjectActivity(json, context)
	}
}
