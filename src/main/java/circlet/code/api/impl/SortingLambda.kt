/*
 * Writes the payload's review sorting into a JSON value, using the proxy service's registry.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewSorting
import runtime.json.JsonValueBuilderContext

internal class SortingLambda(
    private val payload: ListReviewsPayload
) : (JsonValueBuilderContext) -> Unit {
    override fun invoke(valueBuilder: JsonValueBuilderContext) {
        // With no sort, nothing is written to the builder.
        if (payload.sort != null) {
            payload.sort.jsonify_ReviewSorting(valueBuilder, payload.proxy.__service.registry)
        }
    }
}
