/*
 * Writes the listCommitsBetweenBranches request body into a JsonBuilderContext when invoked, using
 * the same keys the proxy builds inline. Every field is nullable. batchInfo and project are
 * serialized through the proxy's registry and left out of their value blocks when null, while the
 * three string fields are passed to put as they are.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class ListCommitsBetweenBranchesPayload(
    private val proxy: CodeViewInternalServiceProxy,
    val batchInfo: BatchInfo?,
    val project: ProjectKey?,
    val repository: String?,
    val sourceBranch: String?,
    val targetBranch: String?
) : Function1<JsonBuilderContext, Unit> {
    operator override fun invoke(node: JsonBuilderContext) {
        node.putValue("batchInfo") {
            value {
                batchInfo?.let { it.jsonify_BatchInfo(this, proxy.__service.registry) }
            }
        }
        node.putValue("project") {
            value {
                project?.let { it.jsonify_ProjectKey(this, proxy.__service.registry) }
            }
        }
        node.put("repository", repository)
        node.put("sourceBranch", sourceBranch)
        node.put("targetBranch", targetBranch)
    }
}
