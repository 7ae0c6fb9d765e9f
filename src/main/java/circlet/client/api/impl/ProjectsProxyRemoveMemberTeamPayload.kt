/*
 * Writes the same two fields as ProjectsProxyRemoveCollaboratorsTeamPayload. The project
 * identifier is serialized under "project" through the proxy's service registry, and the team id
 * is a plain string under "teamId".
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class ProjectsProxyRemoveMemberTeamPayload(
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
