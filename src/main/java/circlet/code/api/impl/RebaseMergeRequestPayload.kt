/*
 * Builds the JSON request bodies for rebasing a merge request, in two variants that each act as a
 * function over a JsonBuilderContext. Both write project, a request identifier,
 * deleteSourceBranch, rebaseMode, squash and an optional squashedCommitMessage in that order.
 * Identifiers and the rebase mode are encoded through the proxy's service registry. The first
 * variant accepts a null project and calls the identifier mergeRequestId. The second requires a
 * project and calls it reviewId.
 */
package circlet.code.api.impl

import circlet.client.api.GitRebaseMode
import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

/**
 * Nullable fields other than squashedCommitMessage still produce their keys. A null project or
 * mergeRequestId yields a value block with nothing written into it.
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
        // The key is written even when rebaseMode is null.
        jsonObjectNode.putValue("rebaseMode") {
            if (rebaseMode != null) {
                rebaseMode.jsonify_GitRebaseMode(this, proxy.__service.registry)
            }
        }
        jsonObjectNode.put("squash", squash)
        // Unlike the other optional fields, a null message drops the key altogether rather than
        // writing it with an empty value.
        if (squashedCommitMessage != null) {
            jsonObjectNode.put("squashedCommitMessage", squashedCommitMessage)
        }
    }
}

internal class RebaseMergeRequestHttpPayload(
    val proxy: CodeReviewServiceProxy,
    val project: ProjectIdentifier,
    private val reviewId: ReviewIdentifier?,
    private val deleteSourceBranch: Boolean,
    private val rebaseMode: GitRebaseMode?,
    private val squash: Boolean,
    private val squashedCommitMessage: String?
) : (JsonBuilderContext) -> Unit {
    /**
     * Project is written without a null check because its type is non-null. The trailing Unit
     * lines only make each lambda return Unit.
     */
    public override operator fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project", {
            val valueContext = this; valueContext.value {
                jsonBuilder: JsonBuilderContext ->
                    project.jsonify_ProjectIdentifier(jsonBuilder, proxy.__service.registry)
            }
            Unit
        })
        jsonObjectNode.putValue("reviewId", {
            val valueContext = this; valueContext.value {
                jsonBuilder: JsonBuilderContext -> if (reviewId != null) {
                    reviewId.let {
                        it.jsonify_ReviewIdentifier(jsonBuilder, proxy.__service.registry)
                    }
                }
            }
            Unit
        })
        jsonObjectNode.put("deleteSourceBranch", deleteSourceBranch)
        jsonObjectNode.putValue("rebaseMode", {
            val valueContext = this; if (rebaseMode != null) {
                rebaseMode.let {
                    it.jsonify_GitRebaseMode(valueContext, proxy.__service.registry)
                }
            }
        })
        jsonObjectNode.put("squash", squash)
        // Same rule as the first payload: the key appears only when a message is present.
        squashedCommitMessage?.let {
            jsonObjectNode.put("squashedCommitMessage", it)
        }
    }
}
