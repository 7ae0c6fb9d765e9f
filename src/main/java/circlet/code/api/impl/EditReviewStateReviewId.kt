/*
 * Writes the review id value of an edit-review-state payload, taking both the identifier and the
 * registry from that payload.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class EditReviewStateReviewId(private val payload: EditReviewStatePayload) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value { payload.reviewId?.jsonify_ReviewIdentifier(this, payload.proxy.__service.registry) }
    }
}
