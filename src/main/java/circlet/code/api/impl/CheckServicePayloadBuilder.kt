/*
 * Fills a JSON builder with a single "project" entry, using the registry held by the proxy's
 * service.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class CheckServicePayloadBuilder(
        val proxy : ExternalChecksServiceProxy,
        val project: ProjectIdentifier?
    ) : (JsonBuilderContext) -> Unit {
	override fun invoke(node : JsonBuilderContext) {
		node.putValue("project") {
			value {
				// Nothing is written into the value when no project is given.
				if (project != null) {
					project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
				}
			}
		}
	}
}
