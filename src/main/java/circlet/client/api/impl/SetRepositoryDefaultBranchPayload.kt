/*
 * Writes the request body for setting a repository's default branch: the optional project key,
 * then the repository name and the branch as string fields.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class SetRepositoryDefaultBranchPayload(
    private val proxy: RepositoryServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val branch: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                // A null project leaves this value empty; otherwise the proxy's registry
                // serializes it.
                project?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) }
            }
        }
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.put("branch", branch)
    }
}
