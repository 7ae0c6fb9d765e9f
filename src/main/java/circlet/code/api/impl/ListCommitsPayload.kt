/*
 * Function object that writes the listCommits request body into a JsonBuilderContext, serializing
 * batchInfo and project through the proxy's registry and then adding repository and query.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectKey
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class ListCommitsPayload(
    private val proxy: CodeViewInternalServiceProxy,
    val batchInfo: BatchInfo?,
    val project: ProjectKey?,
    val repository: String?,
    val query: String?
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
        // query is written only when non-null, so a null query leaves the key out, unlike
        // repository, which is passed to put even when null.
        query?.let { node.put("query", it) }
    }
}
