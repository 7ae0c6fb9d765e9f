/*
 * Writes a request node holding an optional project, a repository name and a source branch ref,
 * serializing the project through the proxy service's registry.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class DiscussionCountersForMergePreviewPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val repository: String,
    private val sourceBranchRef: String
) : (JsonBuilderContext) -> Unit {
    override fun invoke(node: JsonBuilderContext) {
        node.putValue("project") {
            value {
                // A null project still calls putValue for "project", but nothing is written into
                // its value block.
                if (project != null) {
                    project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
                }
            }
        }
        node.put("repository", repository)
        node.put("sourceBranchRef", sourceBranchRef)
    }
}
