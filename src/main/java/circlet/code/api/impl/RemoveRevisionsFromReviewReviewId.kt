/*
 * Writes the wrapped payload's reviewId as a JSON value. The value block is always opened, but it
 * is filled through the payload proxy's registry only when reviewId is non-null.
 */
package circlet.code.api.impl

import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class RemoveRevisionsFromReviewReviewId(
    private val payload: RemoveRevisionsFromReviewPayload
) : (JsonValueBuilderContext) -> Unit {
    public override operator fun invoke(valueContext: JsonValueBuilderContext) {
        valueContext.value { jsonBuilder: JsonBuilderContext ->
            payload.reviewId?.let {
                it.jsonify_ReviewIdentifier(jsonBuilder, payload.proxy.__service.registry)
            }
        }
    }
}
