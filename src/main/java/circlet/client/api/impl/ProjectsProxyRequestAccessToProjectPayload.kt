/*
 * Writes a body with a single "project" field and serializes the identifier through the proxy's
 * service registry.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class ProjectsProxyRequestAccessToProjectPayload(
    val proxy: ProjectsProxy,
    val project: ProjectIdentifier?
): (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                // When project is null, the jsonify call is skipped and the value block stays
                // empty.
                if (project != null) {
                    jsonify_ProjectIdentifier(project, this, proxy.__service.registry)
                }
                else Unit
            }
        }
    }
}
