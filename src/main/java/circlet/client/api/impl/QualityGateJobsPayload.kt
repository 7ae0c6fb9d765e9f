/*
 * Writes a request body with an optional project key and a repository name into the supplied JSON
 * builder.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectKey
import runtime.json.JsonBuilderContext

internal class QualityGateJobsPayload(
    private val proxy: RepositoryServiceProxy,
    private val project: ProjectKey?,
    private val repository: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            // A null project skips jsonify_ProjectKey; otherwise the key is serialized with the
            // proxy's service registry.
            value { project?.let { verifiedObj -> jsonify_ProjectKey(verifiedObj, this, proxy.__service.registry) } }
        }
        jsonObjectNode.put("repository", repository)
    }
}
