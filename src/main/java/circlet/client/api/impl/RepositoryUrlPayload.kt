/*
 * Fills a JSON request body with an optional project key and a repository name.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class RepositoryUrlPayload(
    private val proxy: RepositoryServiceProxy,
    private val project: ProjectKey?,
    private val repository: String
) : Function1<JsonBuilderContext, Unit> {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                // A null project leaves the value block empty; otherwise the project is serialized
                // with the proxy's registry.
                project?.let { jsonify_ProjectKey(it, this, proxy.__service.registry) }
            }
        }
        jsonObjectNode.put("repository", repository)
    }
}
