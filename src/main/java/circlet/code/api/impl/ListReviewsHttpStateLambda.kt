/*
 * Writes an optional review state filter as a JSON value through the registry of the payload's
 * proxy service.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewStateFilter
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class ListReviewsHttpStateLambda(private val state: CodeReviewStateFilter?, private val payload: ListReviewsHttpPayload, private val jsonObjectNode: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
override fun invoke(valueBuilder: JsonValueBuilderContext) {
// The builder goes straight to the serializer with no value block, so a null state writes nothing.
if (state != null) {
state.jsonify_CodeReviewStateFilter(valueBuilder, payload.proxy.__service.registry)
}
}
}
