/*
 * Builds the JSON body for a quality-gate reviewers query: project, approval rule, search term and
 * batch info from the constructor, written in that order when invoked.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ApprovalRule
import runtime.batch.BatchInfo
import runtime.json.JsonBuilderContext

internal class QualityGateReviewersPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val approvedBy: ApprovalRule?,
    private val term: String?,
    private val batchInfo: BatchInfo?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(receiver: JsonBuilderContext) {
        receiver.putValue("project") {
            value { if (project != null) project.jsonify_ProjectIdentifier(this, proxy.__service.registry) }
        }
        // As with project, every key is always put and each nested serializer runs only for a
        // non-null value, using the registry reached through proxy.
        receiver.putValue("approvedBy") {
            value { if (approvedBy != null) approvedBy.jsonify_ApprovalRule(this, proxy.__service.registry) }
        }
        receiver.put("term", term)
        receiver.putValue("batchInfo") {
            value { if (batchInfo != null) batchInfo.jsonify_BatchInfo(this, proxy.__service.registry) }
        }
    }
}
