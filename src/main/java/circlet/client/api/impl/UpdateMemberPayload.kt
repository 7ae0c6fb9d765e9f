package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.platform.api.KOption
import runtime.json.JsonBuilderContext

/**
 * Serializes an update-member request body; the project and role value writers read the same
 * proxy's registry.
 */
internal class UpdateMemberPayload(
    val proxy: ProjectTeamProxy,
    val project: ProjectIdentifier,
    val member: String,
    val role: KOption<String?>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project", UpdateMemberProjectValue(proxy, project))
        jsonObjectNode.put("member", member)
        jsonObjectNode.putValue("role", UpdateMemberRoleValue(proxy, role))
    }

}
