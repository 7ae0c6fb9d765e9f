package circlet.code.api.impl

import circlet.client.api.GitRebaseMode
import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext

/**
 * Writes the request body for rebasing a review, keyed as "mergeRequestId" rather than "reviewId".
 */
internal class RebaseMergeRequestPayload(
    val proxy: CodeReviewServiceProxy,
    val project: ProjectIdentifier?,
    val mergeRequestId: ReviewIdentifier?,
    val deleteSourceBranch: Boolean,
    val rebaseMode: GitRebaseMode?,
    val squash: Boolean,
    val squashedCommitMessage: String?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
                // A null project still emits the "project" key with an empty value block.
                if (project != null) {
                    project.jsonify_ProjectIdentifier(this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.putValue("mergeRequestId") {
            value {
                if (mergeRequestId != null) {
                    mergeRequestId.jsonify_ReviewIdentifier(this, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.put("deleteSourceBranch", deleteSourceBranch)
        // Copied to a local so the null check smart-casts; the key is written even when rebaseMode
        // is null.
        jsonObjectNode.putValue("rebaseMode") {
            val r = rebaseMode
            if (r != null) {
                r.jsonify_GitRebaseMode(this, proxy.__service.registry)
            }
        }
        jsonObjectNode.put("squash", squash)
        // The only field left out entirely when null, so the message key appears only when a
        // message was given.
        val s = squashedCommitMessage
        if (s != null) {
            jsonObjectNode.put("squashedCommitMessage", s)
        }
    }
}
