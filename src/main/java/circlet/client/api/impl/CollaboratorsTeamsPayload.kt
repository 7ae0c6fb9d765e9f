/*
 * Builds the JSON request body for the collaborator-teams call as one "project" field, whose
 * contents CollaboratorsTeamsProjectValue fills in from this payload.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class CollaboratorsTeamsPayload(val proxy : ProjectsProxy, val project : ProjectIdentifier?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project", CollaboratorsTeamsProjectValue(this))
    }
}
