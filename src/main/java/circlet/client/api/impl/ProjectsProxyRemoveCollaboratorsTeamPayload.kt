/*
 * Serializes a project-and-team body into a JsonBuilderContext. The project identifier goes under
 * "project" using the proxy's service registry, and the team id is written as a plain string under
 * "teamId".
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class ProjectsProxyRemoveCollaboratorsTeamPayload(
    val proxy: ProjectsProxy,
    val project: ProjectIdentifier?,
    val teamId: String
): (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    jsonify_ProjectIdentifier(project, this, proxy.__service.registry)
                }
                else Unit
            }
        }
        jsonObjectNode.put("teamId", teamId)
    }
}
