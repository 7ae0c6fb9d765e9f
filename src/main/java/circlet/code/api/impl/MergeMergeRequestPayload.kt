/*
 * Two serializers build the JSON body for a merge call, each a function invoked on an object node.
 * Both put project, the review identifier, deleteSourceBranch and mergeMode in that order. They
 * differ only in the identifier's key, mergeRequestId versus reviewId, and in using explicit
 * context variables or implicit receivers. Every key is put on each call; a nullable field only
 * skips its jsonify_ step when it is null.
 */
package circlet.code.api.impl

import circlet.client.api.GitMergeMode
import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext

internal class MergeMergeRequestPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val mergeRequestId: ReviewIdentifier?,
    private val deleteSourceBranch: Boolean,
    private val mergeMode: GitMergeMode?
) :
    (JsonBuilderContext) -> Unit
{
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") { val valueContext = this;
            valueContext.value { val it = this;
                if (project != null) {
                    project.jsonify_ProjectIdentifier(it, proxy.__service.registry)
                }
            }
        }
        jsonObjectNode.putValue("mergeRequestId") { val valueContext = this;
            valueContext.value { val it = this;
                if (mergeRequestId != null) {
                    mergeRequestId.jsonify_ReviewIdentifier(it,
                        proxy.__service.registry)
                }
            }
        }
        // deleteSourceBranch is a non-null Boolean, so it is put directly and always carries true
        // or false.
        jsonObjectNode.put("deleteSourceBranch", deleteSourceBranch)
        jsonObjectNode.putValue("mergeMode") { val valueContext = this;
            if (mergeMode != null) {
                mergeMode.jsonify_GitMergeMode(valueContext, proxy.__service.registry)
            }
        }
    }

}

/**
 * Unlike MergeMergeRequestPayload, its constructor values are public and the identifier is written
 * under reviewId.
 */
internal class MergeMergeRequestHttpPayload(
    val proxy: CodeReviewServiceProxy,
    val project: ProjectIdentifier?,
    val reviewId: ReviewIdentifier?,
    val deleteSourceBranch: Boolean,
    val mergeMode: GitMergeMode?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") {
            value {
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
        // mergeMode is put without a value wrapper, so its serializer writes straight into the
        // putValue receiver, as in the class above.
        jsonObjectNode.putValue("mergeMode") {
            if (mergeMode != null) {
                mergeMode.jsonify_GitMergeMode(this, proxy.__service.registry)
            }
        }
    }
}
