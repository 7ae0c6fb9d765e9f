/*
 * Writes the findMembers request body into a JSON object builder. The project and batchInfo keys
 * are always written, and their nested values are serialized through the proxy's service registry.
 * The query, role and topic fields are added as plain strings only when they are set.
 */
package circlet.client.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

/** Builds the JSON request body for findMembers; optional filters are only sent when set. */
private class FindMembersPayload(
    private val proxy: ProjectTeamProxy,
    private val project: ProjectIdentifier?,
    private val batchInfo: BatchInfo?,
    private val query: String?,
    private val role: String?,
    private val topic: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    jsonify_ProjectIdentifier(project, this, proxy.__service.registry)
                }
            }
        }
        // As with project, the batchInfo key is written even when batchInfo is null. Only its
        // nested content is skipped.
        jsonObjectNode.putValue("batchInfo") {
            value {
                if (batchInfo != null) {
                    jsonify_BatchInfo(batchInfo, this, proxy.__service.registry)
                }
            }
        }
        if (query != null) {
            jsonObjectNode.put("query", query)
        }
        if (role != null) {
            jsonObjectNode.put("role", role)
        }
        if (topic != null) {
            jsonObjectNode.put("topic", topic)
        }
    }
}
