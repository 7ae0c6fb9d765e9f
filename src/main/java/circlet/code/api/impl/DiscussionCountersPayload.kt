/*
 * Writes a request node with an optional project, a repository name and a list of revision
 * strings, serializing the project through the proxy service's registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class DiscussionCountersPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val repository: String,
    private val revisions: List<String>
) : (JsonBuilderContext) -> Unit {
    override fun invoke(node: JsonBuilderContext) {
        node.putValue("project") {
            value {
                // With a null project, the "project" key is still put, but its value block stays
                // empty.
                if (project != null) {
                    project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
                }
            }
        }
        node.put("repository", repository)
        // Revisions are pushed as plain strings in list order.
        node.putArray("revisions") {
            for (revision in revisions) push(revision)
        }
    }
}
