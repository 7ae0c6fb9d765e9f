/*
 * Builds the JSON object body for removing a profile from project collaborators; it keeps the
 * proxy and both optional identifiers so the nested project and profile writers can read them.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier

import runtime.json.JsonBuilderContext

@Suppress("UNUSED_EXPRESSION")
internal class RemoveCollaboratorsProfilePayload(proxy : ProjectsProxy, project : ProjectIdentifier?, profile : ProfileIdentifier?) : (JsonBuilderContext) -> Unit {
    val proxy : ProjectsProxy = proxy
    val project : ProjectIdentifier? = project
    val profile : ProfileIdentifier? = profile
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Each key is put on every call; a null identifier only empties its nested value block.
        jsonObjectNode.putValue("project", RemoveCollaboratorsProfileProjectPayload(this))
        jsonObjectNode.putValue("profile", RemoveCollaboratorsProfileProfilePayload(this))
    }
}
