/*
 * Builds a request body with only the "project" identifier, serialized through
 * jsonify_ProjectIdentifier using the registry held by the proxy's service.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class GetCollaboratorsPayload(private val proxy: ProjectsProxy, private val project: ProjectIdentifier) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") { value { if (project != null) { jsonify_ProjectIdentifier(project, this, proxy.__service.registry) } } }
    }
}
