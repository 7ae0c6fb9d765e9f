/*
 * Fills the request JSON object with two fields, project and reviewId.
 */
package circlet.code.api.impl

import circlet.client.api.ProjectIdentifier
import circlet.code.api.ReviewIdentifier
import runtime.json.JsonBuilderContext

internal class ReviewUnreadRevisionsPayload(
        val proxy: CodeReviewServiceProxy, val project: ProjectIdentifier?, val reviewId: ReviewIdentifier?
) : (JsonBuilderContext) -> Unit {
    override fun invoke(jsonObjectNode: JsonBuilderContext) {
        // Each value builder is handed this payload, so it reads the proxy's registry and its own
        // identifier from here when it writes.
        jsonObjectNode.putValue("project", ReviewUnreadRevisionsProjectValue(this))
        jsonObjectNode.putValue("reviewId", ReviewUnreadRevisionsReviewIdValue(this))
    }
}
