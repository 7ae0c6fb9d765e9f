package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

/** Builds the JSON request body for detaching a team from a project. */
private class DetachTeamPayload(private val proxy: ProjectTeamProxy, private val project: ProjectIdentifier?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The "project" key is always written; its value is only filled in when project is
        // non-null.
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    jsonify_ProjectIdentifier(project, this, proxy.__service.registry)
                }
            }
        }
    }
}
