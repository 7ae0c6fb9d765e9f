/*
 * Writes the repository-info request body: an optional project key and the repository name under
 * "repository".
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

class RepositoryInfoPayload(private val proxy: RepositoryServiceProxy, private val project: ProjectKey?, private val repository: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
         jsonObjectNode.putValue("project") {
           value {
             // When project is null the value block stays empty; otherwise jsonify_ProjectKey
             // writes the key using the proxy's service registry.
             project?.let { key -> jsonify_ProjectKey(key, this, proxy.__service.registry) }
           }
         }
        jsonObjectNode.put("repository", repository)
    }
}
