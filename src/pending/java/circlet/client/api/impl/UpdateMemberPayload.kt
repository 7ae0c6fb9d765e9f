package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

/**
 * Serializes an update-member request body; passes itself to the project and role value writers so
 * they read the same proxy, project and role.
 */
internal class UpdateMemberPayload(
    val proxy: ProjectTeamProxy,
    val project: ProjectIdentifier,
    val member: String,
    val role: KOption<*>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project", UpdateMemberProjectValue(this))
        jsonObjectNode.put("member", member)
        jsonObjectNode.putValue("role", UpdateMemberRoleValue(this))
    }

}
