/*
 * Builds the JSON object body for removing a profile as project admin; the two nested writers each
 * read one identifier and the proxy's registry back from this instance.
 */
package circlet.client.api.impl

import circlet.client.api.ProfileIdentifier
import circlet.client.api.ProjectIdentifier

import runtime.json.JsonBuilderContext

@Suppress("UNUSED_EXPRESSION")
internal class RemoveAdminProfilePayload(proxy : ProjectsProxy, project : ProjectIdentifier?, profile : ProfileIdentifier?) : (JsonBuilderContext) -> Unit {
    val proxy : ProjectsProxy = proxy
    val project : ProjectIdentifier? = project
    val profile : ProfileIdentifier? = profile
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Both keys are put on every call, project first, even when an identifier is null.
        jsonObjectNode.putValue("project", RemoveAdminProfileProjectPayload(this))
        jsonObjectNode.putValue("profile", RemoveAdminProfileProfilePayload(this))
    }
}
