/*
 * Builds the JSON body for a paged repository-status request by writing the project key, the
 * repository name, skip and an optional limit into the builder passed to invoke.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey

import runtime.json.JsonBuilderContext

@Suppress("EXPERIMENTAL_IS_NOT_ENABLED", "EXPERIMENTAL_API_USAGE")
internal class FetchRepositoryStatusPayload(
    private val proxy: RepositoryServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val skip: Int,
    private val limit: Int?
): Function1<JsonBuilderContext, Unit> {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    jsonify_ProjectKey(project, this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.put("repository", repository)
        // skip is always written, even when it is 0.
        jsonObjectNode.put("skip", skip)
        // A null limit skips the put call, so the key is left out rather than written.
        if (limit != null) { jsonObjectNode.put("limit", limit) }
    }
}
