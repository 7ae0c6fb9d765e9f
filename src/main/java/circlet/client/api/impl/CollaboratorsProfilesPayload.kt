/*
 * Builds the JSON request body for the collaborator-profiles call as one "project" field, whose
 * contents CollaboratorsProfilesProjectValue fills in from this payload.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class CollaboratorsProfilesPayload(val proxy : ProjectsProxy, val project : ProjectIdentifier?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project", CollaboratorsProfilesProjectValue(this))
    }
}
