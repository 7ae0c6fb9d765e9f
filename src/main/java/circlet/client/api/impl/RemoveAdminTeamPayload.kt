/*
 * Builds the JSON object body for removing a team as project admin: the project goes through a
 * nested writer that reads this instance, while teamId is written directly as a string.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier

import runtime.json.JsonBuilderContext

@Suppress("UNUSED_EXPRESSION")
internal class RemoveAdminTeamPayload(proxy : ProjectsProxy, project : ProjectIdentifier?, teamId : String) : (JsonBuilderContext) -> Unit {
    val proxy : ProjectsProxy = proxy
    val project : ProjectIdentifier? = project
    val teamId : String = teamId
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project", RemoveAdminTeamProjectPayload(this))
        jsonObjectNode.put("teamId", teamId)
    }
}
