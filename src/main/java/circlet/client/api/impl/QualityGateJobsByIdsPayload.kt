/*
 * Writes a request body with an optional project key, a repository name and an array of ids into
 * the supplied JSON builder.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class QualityGateJobsByIdsPayload(
    private val proxy: RepositoryServiceProxy,
    private val project: ProjectKey?,
    private val repository: String,
    private val ids: List<String>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            // jsonify_ProjectKey runs only for a non-null project, using the proxy's service
            // registry.
            value { project?.let { verifiedObj -> jsonify_ProjectKey(verifiedObj, this, proxy.__service.registry) } }
        }
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.putArray("ids") {
            // Ids keep list order; an empty list gives an empty array.
            ids.forEach { item ->
                push(item)
            }
        }
    }
}
