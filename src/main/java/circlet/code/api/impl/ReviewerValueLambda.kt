/*
 * Writes an optional reviewer profile as one JSON value for a review-list request, serializing it
 * with the registry from the payload's proxy.
 */
package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ReviewerValueLambda(
    private val reviewer: ProfileIdentifier?,
    private val payload: ListReviewsPayload,
    private val node: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            // A null reviewer leaves the value block empty.
            if (reviewer != null) {
                reviewer.jsonify_ProfileIdentifier(this, payload.proxy.__service.registry)
            }
        }
    }
}
