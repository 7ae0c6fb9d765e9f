/*
 * Payload writer for the tag listing; invoke puts no fields into the request object.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

@Suppress("UseExpressionBody", "RedundantVisibilityModifier", "LocalVariableName", "MoveLambdaOutsideParentheses")
internal object ListTagsPayload : (JsonBuilderContext) -> Unit {
	override fun invoke(jsonObjectNode: JsonBuilderContext): Unit {
	}
}
