/*
 * Fills the request object for a settings lookup with a "project" entry and the plain "repository"
 * string, in that order.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class GetRepositorySettingsPayload (private val proxy:RepositoryServiceProxy,
private val project:ProjectKey?,
private val repository:String
) : (JsonBuilderContext) -> Unit {
override fun invoke(jsonObjectNode: JsonBuilderContext) {
    jsonObjectNode.putValue("project") {
        value {
            // With a project present, the key is encoded through the registry reached from the
            // proxy's service; with null, jsonify_ProjectKey is never called.
            project?.let { jsonify_ProjectKey(
                    it,
                    this,
                    proxy.__service.registry
                    )
            }
        }
    }
    jsonObjectNode.put("repository", this@GetRepositorySettingsPayload.repository)
}
}
