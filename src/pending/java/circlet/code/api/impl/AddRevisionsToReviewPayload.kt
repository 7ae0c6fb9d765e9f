package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import circlet.code.api.RevisionInReview

import runtime.json.JsonBuilderContext

private class AddRevisionsToReviewPayload(

        private val proxy: CodeReviewServiceProxy,

        private val project: ProjectIdentifier?,

        private val reviewId: ReviewIdentifier?,

        private val revisions: List<RevisionInReview>) : (JsonBuilderContext) -> Unit {
    /**
     * Only project and reviewId may be null, and each is skipped inside its value block when it
     * is.
     */
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        jsonObjectNode.putValue("project") { valueContext ->
            valueContext.value {
                project?.let { jsonify_ProjectIdentifier(it, this, proxy.__service.registry) }
            }
        }
        jsonObjectNode.putValue("reviewId") { valueContext ->
            valueContext.value {
                reviewId?.let { jsonify_ReviewIdentifier(it, this, proxy.__service.registry) }
            }
        }
        // The revisions key is always written; an empty list gives an empty array.
        jsonObjectNode.putArray("revisions") { arrayNode ->
            revisions.forEach { item ->
                arrayNode.pushValue {
                    value {
                        // This let only forwards the value builder as receiver and adds no null
                        // check, because the items are non-null.
                        this.let {
                            jsonify_RevisionInReview(item, this, proxy.__service.registry)
                        }
                    }
                }
            }
        }
    }
}
