/*
 * Builds the JSON body for a quality-gate request from the constructor's project, repositoryName
 * and branchHead, written in that order when the builder invokes it.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import runtime.json.JsonBuilderContext

internal class QualityGatePayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val repositoryName: String?,
    private val branchHead: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.putValue("project") {
            // The project key is always put, but its value block is filled only when project is
            // non-null.
            value { if (project != null) project.jsonify_ProjectIdentifier(this, proxy.__service.registry) }
        }
        receiver.put("repositoryName", repositoryName)
        receiver.put("branchHead", branchHead)
    }
}
