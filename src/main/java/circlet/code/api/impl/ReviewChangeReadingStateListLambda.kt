/*
 * Serializes a list of review change reading states as JSON array elements, one item lambda per
 * state in list order. An empty list pushes no elements.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewChangeReadingState

internal class ReviewChangeReadingStateListLambda(
    private val states: kotlin.collections.List<ReviewChangeReadingState>,
    val registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
) : (runtime.json.JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: runtime.json.JsonArrayBuilderContext) {
        for (state in states) {
            array.pushValue(ReviewChangeReadingStateItemLambda(state, this@ReviewChangeReadingStateListLambda, array))
        }
    }
}
