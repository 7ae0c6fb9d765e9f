/*
 * Builds the project request body as one "project" field, whose contents ProjectProjectValue
 * produces from this payload.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class ProjectPayload(val proxy : ProjectsProxy, val project : ProjectIdentifier?) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project", ProjectProjectValue(this))
    }
}
