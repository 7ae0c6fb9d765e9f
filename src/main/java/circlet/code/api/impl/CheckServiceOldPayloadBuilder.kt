/*
 * Writes a request payload whose only field is "project", serialized through the proxy's service
 * registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class CheckServiceOldPayloadBuilder(
        val proxy : ExternalChecksServiceProxy,
        val project: ProjectIdentifier?
    ) : (JsonBuilderContext) -> Unit {
	override fun invoke(node : JsonBuilderContext) {
		node.putValue("project") {
			value {
				// A null project leaves the value block empty, though putValue is still called.
				if (project != null) {
					project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
				}
			}
		}
	}
}
