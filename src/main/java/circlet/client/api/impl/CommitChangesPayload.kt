/*
 * Builds the request body for commit changes. It holds optional batch info and project key, both
 * serialized with the proxy service's registry, then the repository name and the commits as an
 * array.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class CommitChangesPayload(
    private val proxy: CodeViewServiceProxy,
    private val batchInfo: BatchInfo?,
    private val project: ProjectKey?,
    private val repository: String,
    private val commits: List<String>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Both batchInfo and project keys are always put, and their values are filled in only when
        // the field is not null.
        jsonObjectNode.putValue("batchInfo") {
            value {
                    if (batchInfo != null) jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
                }
        }
        jsonObjectNode.putValue("project") {
            value {
                    if (project != null) jsonify_ProjectKey(project, this, proxy.__service.registry)
                }
        }
        jsonObjectNode.put("repository", repository)
        // Commits are pushed in list order, so an empty list yields an empty array.
        jsonObjectNode.putArray("commits") {
            commits.forEach { elem -> push(elem) }
        }
    }
}
