/*
 * Builds the JSON body for deleting a project: one "project" field, serialized through
 * jsonify_ProjectIdentifier with the registry held by the proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class DeleteProjectPayload(val proxy: ProjectsProxy, val project: ProjectIdentifier) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") { value { if (project != null) { jsonify_ProjectIdentifier(project, this, proxy.__service.registry) } } }
    }
}
