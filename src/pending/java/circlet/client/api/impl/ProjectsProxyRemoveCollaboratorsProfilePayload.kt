package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

/**
 * Writes the request body for removing a profile collaborator; each field is delegated to a
 * separate value writer that reads this payload's properties.
 */
internal class ProjectsProxyRemoveCollaboratorsProfilePayload(
    val proxy: ProjectsProxy,
    val project: ProjectIdentifier?,
    val profile: ProfileIdentifier?
): (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project", ProjectsProxyRemoveCollaboratorsProfileProject(this))
        jsonObjectNode.putValue("profile", ProjectsProxyRemoveCollaboratorsProfileProfile(this))
    }
}
