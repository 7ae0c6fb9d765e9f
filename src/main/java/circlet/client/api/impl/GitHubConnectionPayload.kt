/*
 * Writes a nullable project key and GitHub remote into the "project" and "remote" fields of a JSON
 * request body, using the proxy's service registry; for a null argument the value block does
 * nothing.
 */
package circlet.client.api.impl

import circlet.client.api.GitHubRemoteRepository
import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class GitHubConnectionPayload(
    private val proxy: RepositoryServiceProxy,
    private val project: ProjectKey?,
    private val remote: GitHubRemoteRepository?,
) : (JsonBuilderContext) -> Unit {
    override operator fun invoke(builder: JsonBuilderContext) {
        builder.putValue("project") { value { if (project != null) jsonify_ProjectKey(project, this, proxy.__service.registry) } }
        builder.putValue("remote") { value { if (remote != null) jsonify_GitHubRemoteRepository(remote, this, proxy.__service.registry) } }
    }
}
