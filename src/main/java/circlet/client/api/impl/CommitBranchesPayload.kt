/*
 * Writes a request body holding project, repository and commit fields into a JSON builder. The
 * project key is serialized with the proxy service's registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class CommitBranchesPayload(
    private val proxy: CodeViewServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val commit: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The project key is always put, but its value block fills in the key only when project is
        // not null.
        jsonObjectNode.putValue("project") {
            value {
                    if (project != null) jsonify_ProjectKey(project, this, proxy.__service.registry)
                }
        }
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.put("commit", commit)
    }
}
