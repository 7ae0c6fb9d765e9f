/*
 * Builds the JSON payload for reporting a commit's execution status. The project is serialized
 * through the proxy's service registry. The repository, revision, url, service name and task
 * fields are always put, and the project key is always opened. Branch, changes, timestamp and
 * description appear only when non-null. The changes array and the status value are handed to
 * changesArrayBuilder and executionStatusBuilder.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ExecutionStatus
import runtime.json.JsonBuilderContext

internal class AddStatusPayloadBuilder(
        val proxy : ExternalChecksServiceProxy,
        val project: ProjectIdentifier?,
        val repository: String,
        val branch: String?,
        val revision: String,
        val changes: List<CommitChange>?,
        val executionStatus: ExecutionStatus,
        val url: String,
        val externalServiceName: String,
        val taskName: String,
        val taskId: String,
        val timestamp: Long?,
        val description: String?
    ) : (JsonBuilderContext) -> Unit {
	override fun invoke(node : JsonBuilderContext) {
		node.putValue("project") {
			value {
				if (project != null) {
					project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
				}
			}
		}
		node.put("repository", repository)
		// A null optional field is left out entirely rather than written as a null value.
		if (branch != null) {
			node.put("branch", branch)
		}
		node.put("revision", revision)
		if (changes != null) {
			node.putArray("changes") {
				changesArrayBuilder(changes)
			}
		}
		node.putValue("executionStatus") {
			// The builder receives the value context opened for the executionStatus key.
			executionStatusBuilder(this)
		}
		node.put("url", url)
		node.put("externalServiceName", externalServiceName)
		node.put("taskName", taskName)
		node.put("taskId", taskId)
		if (timestamp != null) {
			node.put("timestamp", timestamp)
		}
		if (description != null) {
			node.put("description", description)
		}
	}
}
