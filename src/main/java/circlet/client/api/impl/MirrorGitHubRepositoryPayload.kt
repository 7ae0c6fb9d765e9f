/*
 * Serializes the arguments of a GitHub mirror call into a JSON object. The repository and
 * description strings are put directly, while project, remote and mirror are delegated to writer
 * objects that read this payload's fields and its proxy's registry.
 */
package circlet.client.api.impl

import circlet.client.api.GitHubRemoteRepository
import circlet.client.api.ProjectKey
import circlet.client.api.RepositoryMirrorOptions

import runtime.json.JsonBuilderContext

internal class MirrorGitHubRepositoryPayload(
    val proxy: RepositoryServiceProxy,
    val project: ProjectKey?,
    val repository: String,
    val description: String,
    val remote: GitHubRemoteRepository?,
    val mirror: RepositoryMirrorOptions?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project", MirrorGitHubProjectField(this))
        jsonObjectNode.put("repository", this.repository)
        jsonObjectNode.put("description", this.description)
        jsonObjectNode.putValue("remote", MirrorGitHubRemoteField(this))
        // Unlike the migration payload, the mirror key is always put here, and a null mirror only
        // leaves its value block empty.
        jsonObjectNode.putValue("mirror", MirrorGitHubMirrorField(this))
    }
}
