/*
 * Writes an optional review type into a JSON value by passing the builder directly to its
 * serializer along with the payload proxy's registry.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewType
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class TypeValueLambda(
    private val type: ReviewType?,
    private val payload: ListReviewsPayload,
    private val node: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        // A null type writes nothing.
        if (type != null) {
            type.jsonify_ReviewType(valueBuilder, payload.proxy.__service.registry)
        }
    }
}
