/*
 * Builds the JSON payload for fetching a commit's external checks: the project, then the
 * repository and revision in that order.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class ExternalChecksForCommitPayloadBuilder(
        val proxy : ExternalChecksServiceProxy,
        val project: ProjectIdentifier?,
        val repository: String,
        val revision: String
    ) : (JsonBuilderContext) -> Unit {
	override fun invoke(node : JsonBuilderContext) {
		node.putValue("project") {
			value {
				// A null project writes an empty value block, and the two strings below are put in
				// every case.
				if (project != null) {
					project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
				}
			}
		}
		node.put("repository", repository)
		node.put("revision", revision)
	}
}
