/*
 * Writes the request body for an open merge requests query: the project, the repository name, the
 * source branch heads and an optional target branch head.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class OpenMergeRequestsPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val repositoryName: String,
    private val sourceBranchHeads: List<String>,
    private val targetBranchHead: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // The "project" key is put even when project is null, and only its value block stays
        // empty.
        jsonObjectNode.putValue("project") {
            value {
                if (project != null) {
                    project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.put("repositoryName", repositoryName)
        // Heads are pushed in list order, and an empty list still yields an empty array.
        jsonObjectNode.putArray("sourceBranchHeads") {
            sourceBranchHeads.forEach { push(it) }
        }
        // Unlike project, this key is left out entirely when null.
        if (targetBranchHead != null) {
            jsonObjectNode.put("targetBranchHead", targetBranchHead)
        }
    }
}
