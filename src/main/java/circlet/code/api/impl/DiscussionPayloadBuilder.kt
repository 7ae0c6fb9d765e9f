/*
 * Builds the JSON body for a discussion comment. It always writes text, project, repository,
 * revision and pending, and adds diffContext, filename, line and oldLine only when they are
 * non-null. Project and diff context are serialized through the proxy's service registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.DiffContext
import runtime.json.JsonBuilderContext

internal class DiscussionPayloadBuilder(
    val proxy: CodeReviewServiceProxy,
    val text: String,
    val diffContext: DiffContext?,
    val project: ProjectIdentifier,
    val repository: String,
    val revision: String,
    val filename: String?,
    val line: Int?,
    val oldLine: Int?,
    val pending: Boolean
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.put("text", text)
        if (diffContext != null) {
            jsonObjectNode.putValue("diffContext") {
                value {
                    diffContext.jsonify_DiffContext(this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.putValue("project") {
            value {
                project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
            }
        }
        jsonObjectNode.put("repository", repository)
        jsonObjectNode.put("revision", revision)
        if (filename != null) {
            jsonObjectNode.put("filename", filename)
        }
        if (line != null) {
            jsonObjectNode.put("line", line)
        }
        if (oldLine != null) {
            jsonObjectNode.put("oldLine", oldLine)
        }
        // Because pending is a non-null Boolean, false is written explicitly rather than omitted.
        jsonObjectNode.put("pending", pending)
    }
}
