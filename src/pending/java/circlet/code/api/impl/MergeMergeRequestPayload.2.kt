package circlet.code.api.impl

import circlet.client.api.GitMergeMode
import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext

/**
 * Writes the request body for merging a review; each key is written at most once, in constructor
 * order.
 */
internal class MergeMergeRequestPayload(
    val proxy: CodeReviewServiceProxy,
    val project: ProjectIdentifier?,
    val reviewId: ReviewIdentifier?,
    val deleteSourceBranch: Boolean,
    val mergeMode: GitMergeMode?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                // A null project still writes the "project" key, just with whatever an empty value
                // block yields, unlike the optional squashedCommitMessage in the rebase payload.
                if (project != null) {
                    project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.putValue("reviewId") {
            value {
                if (reviewId != null) {
                    reviewId.jsonify_ReviewIdentifier(this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.put("deleteSourceBranch", deleteSourceBranch)
        // Unlike project and reviewId, mergeMode is serialized straight into the builder without a
        // value wrapper.
        jsonObjectNode.putValue("mergeMode") {
            val m = mergeMode
            if (m != null) {
                m.jsonify_GitMergeMode(this, proxy.__service.registry)
            }
        }
    }
}
