/*
 * Builds the request body for a paged branch listing. It writes batchInfo plus the same fields the
 * branch count body writes. Nested values are converted through the proxy service's registry.
 */
package circlet.client.api.impl

import circlet.client.api.BranchType
import circlet.client.api.ProjectKey
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class BranchesPayload(
    val proxy: CodeViewServiceProxy,
    val batchInfo: BatchInfo?,
    val project: ProjectKey?,
    val repository: String,
    val query: String?,
    val kind: BranchType?
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The batchInfo and project keys are always opened; their converters run only for non-null
        // values.
        jsonObjectNode.putValue("batchInfo") {
            value {
                if (batchInfo != null) {
                    batchInfo.let { jsonify_BatchInfo(it, this, this@BranchesPayload.proxy.__service.registry) }
                }
            }
        }
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    project.let { jsonify_ProjectKey(it, this, this@BranchesPayload.proxy.__service.registry) }
                }
            }
        }
        jsonObjectNode.put("repository", repository)
        // Unlike batchInfo and project, the query and kind keys are left out of the object
        // entirely when they are null.
        if (query != null) { jsonObjectNode.put("query", query) }
        if (kind != null) {
            jsonObjectNode.putValue("kind") { kind.let { jsonify_BranchType(it, this, this@BranchesPayload.proxy.__service.registry) } }
        }
    }
}
