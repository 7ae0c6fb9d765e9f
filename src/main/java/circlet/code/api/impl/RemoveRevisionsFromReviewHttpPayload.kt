package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import circlet.code.api.RevisionInReviewIdentifier
import runtime.json.JsonBuilderContext

/**
 * Sends revision identifiers rather than full RevisionInReview objects.
 */
internal class RemoveRevisionsFromReviewHttpPayload(
    private val proxy: CodeReviewServiceProxy,
    private val project: ProjectIdentifier?,
    private val reviewId: ReviewIdentifier?,
    private val revisions: List<RevisionInReviewIdentifier>
) : (JsonBuilderContext) -> Unit {

    override fun invoke(p1: JsonBuilderContext) {
        p1.putValue("project", {
            this.value {
                // A null project skips the serializer, so the block adds nothing to the value
                // context.
                project?.let { it.jsonify_ProjectIdentifier(this, proxy.__service.registry) }
            }
        })
        p1.putValue("reviewId", {
            this.value {
                // A null reviewId likewise skips the serializer.
                reviewId?.let { it.jsonify_ReviewIdentifier(this, proxy.__service.registry) }
            }
        })
        p1.putArray("revisions", {
            // Each identifier becomes one array element in the original list order; duplicates are
            // sent as they are.
            revisions.forEach {
                pushValue {
                    this.value {
                        it.jsonify_RevisionInReviewIdentifier(this, proxy.__service.registry)
                    }
                }
            }
        })
    }
}
