/*
 * Parses a response JSON element into an array of private projects by passing it, with its call
 * context, to parse_Array_PR_PrivateProject.
 */
package circlet.client.api.impl

import circlet.client.api.PR_PrivateProject
import circlet.platform.api.CallContext
import runtime.json.JsonElement

@Suppress("UseExpressionBody", "RedundantVisibilityModifier", "LocalVariableName", "MoveLambdaOutsideParentheses")
internal object ListPrivateProjectsParser : (JsonElement, CallContext) -> Array<PR_PrivateProject> {
	override fun invoke(json: JsonElement, context: CallContext): Array<PR_PrivateProject> {
		return parse_Array_PR_PrivateProject(json, context)
	}
}
