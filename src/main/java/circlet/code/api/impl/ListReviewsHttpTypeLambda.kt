/*
 * Writes an optional review type as a JSON value through the registry of the payload's proxy
 * service.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewType
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ListReviewsHttpTypeLambda(private val type: ReviewType?, private val payload: ListReviewsHttpPayload, private val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
override fun invoke(valueBuilder: JsonValueBuilderContext) {
// No value block is opened here, so a null type leaves the builder untouched.
if (type != null) {
type.jsonify_ReviewType(valueBuilder, payload.proxy.__service.registry)
}
}
}
