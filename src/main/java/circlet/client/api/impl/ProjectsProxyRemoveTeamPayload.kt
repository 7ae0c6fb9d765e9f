/*
 * Writes the project id and the team id as two plain string fields, with no proxy or registry
 * involved.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

internal class ProjectsProxyRemoveTeamPayload(
    val projectId: String,
    val teamId: String
): (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("projectId", projectId)
        jsonObjectNode.put("teamId", teamId)
    }
}
