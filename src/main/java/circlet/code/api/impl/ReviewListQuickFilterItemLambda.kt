/*
 * Writes one review list quick filter as a JSON array element for the list lambda.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewListQuickFilter
import runtime.json.JsonArrayBuilderContext

internal class ReviewListQuickFilterItemLambda(
    private val filter: ReviewListQuickFilter,
    private val parent: ReviewListQuickFilterListLambda,
    private val arrayContext: JsonArrayBuilderContext
) : (runtime.json.JsonValueBuilderContext) -> Unit {
    override fun invoke(pushValue: runtime.json.JsonValueBuilderContext) {
        // Unlike the other item lambdas, this passes the value context straight to the serializer
        // without a nested value builder.
        filter.jsonify_ReviewListQuickFilter(pushValue, parent.registry)
    }
}
