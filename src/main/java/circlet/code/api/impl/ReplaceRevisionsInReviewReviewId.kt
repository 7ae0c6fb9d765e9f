/*
 * Writes the reviewId of a ReplaceRevisionsInReviewPayload as one JSON value, using the payload's
 * proxy registry; a null reviewId skips serialization.
 */
package circlet.code.api.impl

import runtime.json.JsonValueBuilderContext

internal class ReplaceRevisionsInReviewReviewId(private val payload: ReplaceRevisionsInReviewPayload) :
    (JsonValueBuilderContext) -> Unit {

    override fun invoke(p1: JsonValueBuilderContext) {
        p1.value {
            payload.reviewId?.let { it.jsonify_ReviewIdentifier(this, payload.proxy.__service.registry) }
        }
    }
}
