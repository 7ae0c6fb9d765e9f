/*
 * Writes the same three JSON keys as the identifier-based payload, but its revisions array holds
 * full RevisionInReview objects. The project and reviewId values are handed to separate builder
 * objects, which receive this payload instance.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.RevisionInReview
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext

internal class RemoveRevisionsFromReviewPayload(
    val proxy: CodeReviewServiceProxy,
    val project: ProjectIdentifier?,
    val reviewId: ReviewIdentifier?,
    private val revisions: List<RevisionInReview>
) : (JsonBuilderContext) -> Unit {

    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project", RemoveRevisionsFromReviewProject(this))
        jsonObjectNode.putValue("reviewId", RemoveRevisionsFromReviewReviewId(this))
        jsonObjectNode.putArray("revisions", {
            revisions.forEach {
                pushValue {
                    this.value {
                        // Each revision becomes one array entry, in list order, serialized with
                        // the proxy service's registry.
                        it.jsonify_RevisionInReview(this, proxy.__service.registry)
                    }
                }
            }
        })
    }
}
