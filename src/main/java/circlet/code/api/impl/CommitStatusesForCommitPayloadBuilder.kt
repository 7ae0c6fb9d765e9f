/*
 * Builds the JSON payload for looking up a commit's statuses: the project first, then the
 * repository and revision strings.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class CommitStatusesForCommitPayloadBuilder(
        val proxy : ExternalChecksServiceProxy,
        val project: ProjectIdentifier?,
        val repository: String,
        val revision: String
    ) : (JsonBuilderContext) -> Unit {
	override fun invoke(node : JsonBuilderContext) {
		node.putValue("project") {
			value {
				// With a null project the value stays empty, while repository and revision are
				// always put.
				if (project != null) {
					project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
				}
			}
		}
		node.put("repository", repository)
		node.put("revision", revision)
	}
}
