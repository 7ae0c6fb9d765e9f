/*
 * Serializes a list of review list quick filters into a JSON array. It pushes one item lambda per
 * filter in list order and exposes the registry those items read.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewListQuickFilter

internal class ReviewListQuickFilterListLambda(
    private val filters: kotlin.collections.List<ReviewListQuickFilter>,
    val registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
) : (runtime.json.JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: runtime.json.JsonArrayBuilderContext) {
        for (filter in filters) {
            array.pushValue(ReviewListQuickFilterItemLambda(filter, this@ReviewListQuickFilterListLambda, array))
        }
    }
}
