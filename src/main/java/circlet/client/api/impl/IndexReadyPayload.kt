/*
 * Writes the request body for an index readiness query, putting the project key and the repository
 * name into the given JSON object.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class IndexReadyPayload (private val proxy:RepositoryServiceProxy,
private val project:ProjectKey?,
private val repository:String
) : (JsonBuilderContext) -> Unit {
override fun invoke(jsonObjectNode: JsonBuilderContext) {
    jsonObjectNode.putValue("project") {
        value {
            // The key is encoded only when project is not null, using the proxy's service
            // registry.
            project?.let { jsonify_ProjectKey(
                    it,
                    this,
                    proxy.__service.registry
                    )
            }
        }
    }
    jsonObjectNode.put("repository", this@IndexReadyPayload.repository)
}
}
