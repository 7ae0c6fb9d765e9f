/*
 * Writes the body for a batched project activity request: batchInfo goes through jsonify_BatchInfo
 * with the proxy's registry, followed by the optional term, tag and starred filters.
 */
package circlet.client.api.impl

import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

@Suppress("UseExpressionBody", "RedundantVisibilityModifier", "LocalVariableName", "MoveLambdaOutsideParentheses")
internal class ProjectActivitiesBatchPayload(public val proxy: ProjectsProxy, public val batchInfo: BatchInfo?, public val term: String?, public val tag: String?, public val starred: Boolean?) : (JsonBuilderContext) -> Unit {
	override fun invoke(jsonObjectNode: JsonBuilderContext): Unit {
		jsonObjectNode.putValue("batchInfo", { val valueBuilder = this; valueBuilder.value({ val jsonRoot = this; batchInfo?.let { jsonify_BatchInfo(it, jsonRoot, proxy.__service.registry) } }) })
		// The batchInfo key is always put, but a null filter puts no key at all.
		term?.run { jsonObjectNode.put("term", this) }
		tag?.run { jsonObjectNode.put("tag", this) }
		starred?.run { jsonObjectNode.put("starred", this) }
	}
}
