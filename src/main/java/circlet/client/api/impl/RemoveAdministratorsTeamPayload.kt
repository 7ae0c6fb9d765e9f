/*
 * Builds a flat JSON object body holding the projectId and teamId strings as given; unlike the
 * identifier-based payloads it needs no proxy or registry.
 */
package circlet.client.api.impl

import runtime.json.JsonBuilderContext

@Suppress("UNUSED_EXPRESSION")
internal class RemoveAdministratorsTeamPayload(projectId : String, teamId : String) : (JsonBuilderContext) -> Unit {
    val projectId : String = projectId
    val teamId : String = teamId
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("projectId", projectId)
        jsonObjectNode.put("teamId", teamId)
    }
}
