/*
 * Builds the request body for a secret check by writing the nullable project key under "project"
 * and the repository name under "repository".
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class IsRepositoryGitHubSecretDefinedPayload (private val proxy:RepositoryServiceProxy,
private val project:ProjectKey?,
private val repository:String
) : (JsonBuilderContext) -> Unit {
override fun invoke(jsonObjectNode: JsonBuilderContext) {
    jsonObjectNode.putValue("project") {
        value {
            // The let call leaves the value block without a jsonify_ProjectKey call when project
            // is null; a present key is encoded with the proxy's service registry.
            project?.let { jsonify_ProjectKey(
                    it,
                    this,
                    proxy.__service.registry
                    )
            }
        }
    }
    jsonObjectNode.put("repository", this@IsRepositoryGitHubSecretDefinedPayload.repository)
}
}
