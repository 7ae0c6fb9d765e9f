/*
 * Builds the request body for listing a project's members. project and batchInfo go through their
 * jsonify helpers with the proxy's service registry, while query and includingAdmins are written
 * directly.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

@Suppress("UseExpressionBody", "RedundantVisibilityModifier", "LocalVariableName", "MoveLambdaOutsideParentheses")
internal class GetProjectMembersPayload(public val proxy: ProjectsProxy, public val project: ProjectIdentifier?, public val batchInfo: BatchInfo?, public val query: String, public val includingAdmins: Boolean) : (JsonBuilderContext) -> Unit {
	override fun invoke(jsonObjectNode: JsonBuilderContext): Unit {
		// Both nullable fields are always put as keys, because putValue runs either way; a null
		// value only skips the jsonify helper inside the value block.
		jsonObjectNode.putValue("project", { val valueBuilder = this; valueBuilder.value({ val jsonRoot = this; project?.let { jsonify_ProjectIdentifier(it, jsonRoot, proxy.__service.registry) } }) })
		jsonObjectNode.putValue("batchInfo", { val valueBuilder = this; valueBuilder.value({ val jsonRoot = this; batchInfo?.let { jsonify_BatchInfo(it, jsonRoot, proxy.__service.registry) } }) })
		jsonObjectNode.put("query", query)
		jsonObjectNode.put("includingAdmins", includingAdmins)
	}
}
