/*
 * Builds the JSON body for fetching a proxy repository by writing the project key and the
 * repository name into the given builder. The key is serialized through the proxy's service
 * registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey

import runtime.json.JsonBuilderContext

@Suppress("EXPERIMENTAL_IS_NOT_ENABLED", "EXPERIMENTAL_API_USAGE")
internal class FetchProxyRepositoryPayload(
    private val proxy: RepositoryServiceProxy,
    private val project: ProjectKey?,
    private val repository: String
): Function1<JsonBuilderContext, Unit> {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                // When project is null, no serializer runs inside the value block.
                if (project != null) {
                    jsonify_ProjectKey(project, this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.put("repository", repository)
    }
}
