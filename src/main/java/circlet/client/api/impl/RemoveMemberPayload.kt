package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

/** Builds the JSON request body for removing a member from a project team. */
private class RemoveMemberPayload(private val proxy: ProjectTeamProxy, private val project: ProjectIdentifier?, private val member: String) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    jsonify_ProjectIdentifier(project, this, proxy.__service.registry)
                }
            }
        }
        // member is non-null, so it is always sent, while the project value above may be left
        // empty.
        jsonObjectNode.put("member", member)
    }
}
