/*
 * Writes an optional author profile as one JSON value for a review-list request, using the
 * registry reached through the payload's proxy.
 */
package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class AuthorValueLambda(
    private val author: ProfileIdentifier?,
    private val payload: ListReviewsPayload,
    private val node: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        valueBuilder.value {
            // A null author leaves the value block empty.
            if (author != null) {
                author.jsonify_ProfileIdentifier(this, payload.proxy.__service.registry)
            }
        }
    }
}
