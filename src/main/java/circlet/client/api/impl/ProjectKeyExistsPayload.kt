/*
 * Writes the body for a key existence check: the projectKey string and the active flag, which are
 * both non-null and always put.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

@Suppress("UseExpressionBody", "RedundantVisibilityModifier", "LocalVariableName", "MoveLambdaOutsideParentheses")
internal class ProjectKeyExistsPayload(public val projectKey: String, public val active: Boolean) : (JsonBuilderContext) -> Unit {
	override fun invoke(jsonObjectNode: JsonBuilderContext): Unit {
		jsonObjectNode.put("projectKey", projectKey)
		jsonObjectNode.put("active", active)
	}
}
