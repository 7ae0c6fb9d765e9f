/*
 * Builds the extractTeam request body when invoked with a JSON object builder, writing project,
 * then name, then parentTeamId if it is set.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

/** Builds the JSON request body for extracting a team; parentTeamId is only sent when set. */
private class ExtractTeamPayload(private val proxy: ProjectTeamProxy, private val project: ProjectIdentifier?, private val name: String, private val parentTeamId: String?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The project key is written even when project is null. In that case the value block is
        // simply left empty.
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    jsonify_ProjectIdentifier(project, this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.put("name", name)
        if (parentTeamId != null) {
            jsonObjectNode.put("parentTeamId", parentTeamId)
        }
    }
}
