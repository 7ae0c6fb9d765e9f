/*
 * Writes the request body for a lookup by project key as a single "projectKey" entry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

@Suppress("UseExpressionBody", "RedundantVisibilityModifier", "LocalVariableName", "MoveLambdaOutsideParentheses")
internal class GetProjectByKeyPayload(public val proxy: ProjectsProxy, public val projectKey: ProjectKey?) : (JsonBuilderContext) -> Unit {
	override fun invoke(jsonObjectNode: JsonBuilderContext): Unit {
		// putValue always adds the key; a null projectKey only skips jsonify_ProjectKey, which
		// otherwise writes the key using the proxy's service registry.
		jsonObjectNode.putValue("projectKey", { val valueBuilder = this; valueBuilder.value({ val jsonRoot = this; projectKey?.let { jsonify_ProjectKey(it, jsonRoot, proxy.__service.registry) } }) })
	}
}
