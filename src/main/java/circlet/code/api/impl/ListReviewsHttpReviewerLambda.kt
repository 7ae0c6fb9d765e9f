/*
 * Writes an optional reviewer profile identifier as one JSON value, serializing it through the
 * registry of the payload's proxy service.
 */
package circlet.code.api.impl

import circlet.client.api.ProfileIdentifier
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ListReviewsHttpReviewerLambda(
    private val reviewer: ProfileIdentifier?,
    private val payload: ListReviewsHttpPayload,
    private val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
override fun invoke(valueBuilder: JsonValueBuilderContext) {
valueBuilder.value {
// A null reviewer still opens the value block but puts nothing in it.
if (reviewer != null) {
reviewer.jsonify_ProfileIdentifier(this, payload.proxy.__service.registry)
}
}
}
}
