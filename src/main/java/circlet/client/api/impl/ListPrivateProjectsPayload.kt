/*
 * Payload writer for listing private projects; invoke adds no fields and leaves the given JSON
 * object as it is.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

@Suppress("UseExpressionBody", "RedundantVisibilityModifier", "LocalVariableName", "MoveLambdaOutsideParentheses")
internal object ListPrivateProjectsPayload : (JsonBuilderContext) -> Unit {
	override fun invoke(jsonObjectNode: JsonBuilderContext): Unit {
	}
}
