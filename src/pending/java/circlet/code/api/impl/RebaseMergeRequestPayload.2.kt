package circlet.code.api.impl

import circlet.client.api.GitRebaseMode
import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Collects the parameters for a rebase merge request into one payload that writes them as JSON
 * fields onto the given object.
 */
class RebaseMergeRequestPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier,
    private val reviewId: ReviewIdentifier?,
    private val deleteSourceBranch: Boolean,
    private val rebaseMode: GitRebaseMode?,
    private val squash: Boolean,
    private val squashedCommitMessage: String?
) : (JsonBuilderContext) -> Unit {
    public override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project", {
            valueContext: JsonValueBuilderContext -> valueContext.value {
                jsonBuilder: JsonBuilderContext ->
                    project.jsonify_ProjectIdentifier(jsonBuilder, proxy.__service.registry)
            }
            Unit
        })
        // A null reviewId still writes the "reviewId" key, with whatever the value context holds
        // when nothing is written into its object.
        jsonObjectNode.putValue("reviewId", {
            valueContext: JsonValueBuilderContext -> valueContext.value {
                jsonBuilder: JsonBuilderContext -> if (reviewId != null) {
                    reviewId.let {
                        it.jsonify_ReviewIdentifier(jsonBuilder, proxy.__service.registry)
                    }
                }
            }
            Unit
        })
        jsonObjectNode.put("deleteSourceBranch", deleteSourceBranch)
        // A null rebaseMode still writes the "rebaseMode" key; the enum is written directly to the
        // value context, not wrapped in an object.
        jsonObjectNode.putValue("rebaseMode", {
            valueContext: JsonValueBuilderContext -> if (rebaseMode != null) {
                rebaseMode.let {
                    it.jsonify_GitRebaseMode(valueContext, proxy.__service.registry)
                }
            }
        })
        jsonObjectNode.put("squash", squash)
        // Unlike the other fields, a null message omits the key entirely.
        squashedCommitMessage?.let {
            jsonObjectNode.put("squashedCommitMessage", it)
        }
    }
}
