/*
 * Writes the payload's review identifier as a JSON value through the proxy's service registry.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class ReviewUnreadRevisionsReviewIdValue(val payload: ReviewUnreadRevisionsPayload) :
        (JsonValueBuilderContext) -> Unit {
    override fun invoke(builder: JsonValueBuilderContext) {
        builder.value {
            // A null reviewId writes nothing inside the value block.
            if (payload.reviewId != null) {
                payload.reviewId.jsonify_ReviewIdentifier(this, payload.proxy.__service.registry)
            }
        }
    }
}
