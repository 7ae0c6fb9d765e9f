/*
 * Writes an optional review state filter into a JSON value, handing the builder straight to its
 * serializer with the registry from the payload's proxy.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewStateFilter
import runtime.json.JsonBuilderContext
import runtime.json.JsonValueBuilderContext

internal class StateValueLambda(
    private val state: CodeReviewStateFilter?,
    private val payload: ListReviewsPayload,
    private val node: JsonBuilderContext
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        // A null state writes nothing.
        if (state != null) {
            state.jsonify_CodeReviewStateFilter(valueBuilder, payload.proxy.__service.registry)
        }
    }
}
