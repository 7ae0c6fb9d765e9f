package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

/**
 * Writes the request body for removing a profile collaborator through RemoveCollaboratorsProfilePayload,
 * whose separate value writers read the same properties.
 */
internal class ProjectsProxyRemoveCollaboratorsProfilePayload(
    val proxy: ProjectsProxy,
    val project: ProjectIdentifier?,
    val profile: ProfileIdentifier?
): (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        RemoveCollaboratorsProfilePayload(proxy, project, profile).invoke(jsonObjectNode)
    }
}
