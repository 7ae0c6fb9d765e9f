/*
 * Converts a response JSON element into a list of tags through parse_List_PR_Tag, passing the call
 * context along unchanged.
 */
package circlet.client.api.impl

import circlet.client.api.PR_Tag
import circlet.platform.api.CallContext
import runtime.json.JsonElement

@Suppress("UseExpressionBody", "RedundantVisibilityModifier", "LocalVariableName", "MoveLambdaOutsideParentheses")
internal object ListTagsParser : (JsonElement, CallContext) -> List<PR_Tag> {
	override fun invoke(json: JsonElement, context: CallContext): List<PR_Tag> {
		return parse_List_PR_Tag(json, context)
	}
}
