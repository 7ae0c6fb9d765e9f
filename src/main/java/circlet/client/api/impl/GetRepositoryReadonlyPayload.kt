/*
 * Builds the JSON request body for a repository query from a project key and a repository name,
 * filling the object context passed to invoke.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class GetRepositoryReadonlyPayload (private val proxy:RepositoryServiceProxy,
private val project:ProjectKey?,
private val repository:String
) : (JsonBuilderContext) -> Unit {
override fun invoke(jsonObjectNode: JsonBuilderContext) {
    jsonObjectNode.putValue("project") {
        value {
            // A null project skips jsonify_ProjectKey, so nothing is encoded inside the value
            // block; otherwise the key is encoded with the proxy's service registry.
            project?.let { jsonify_ProjectKey(
                    it,
                    this,
                    proxy.__service.registry
                    )
            }
        }
    }
    jsonObjectNode.put("repository", this@GetRepositoryReadonlyPayload.repository)
}
}
