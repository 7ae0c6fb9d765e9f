/*
 * Writes the request body for a possible quality gate statuses query: the project, serialized
 * through the proxy's service registry, and the repository name.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class PossibleQualityGateStatusesPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val repositoryName: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // This key is put even when project is null.
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.put("repositoryName", repositoryName)
    }
}
