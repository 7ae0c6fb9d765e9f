/*
 * Builds the request body for a file history query from the project, the repository, an optional
 * commit and the file path. The project is converted through the proxy service's registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
internal class FileHistoryPayload(
    val proxy: CodeViewServiceProxy,
    val project: ProjectKey?,
    val repository: String,
    val commit: String?,
    val path: String
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    project.let { jsonify_ProjectKey(it, this, this@FileHistoryPayload.proxy.__service.registry) }
                }
            }
        }
        jsonObjectNode.put("repository", repository)
        // Without a commit, no commit key is written at all.
        if (commit != null) { jsonObjectNode.put("commit", commit) }
        jsonObjectNode.put("path", path)
    }
}
