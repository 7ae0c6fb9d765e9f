/*
 * Serializes a list of reviewer params into a JSON array, pushing one item lambda per param in
 * list order. An empty list pushes nothing.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewerParam

internal class ReviewerParamListLambda(
    private val params: kotlin.collections.List<ReviewerParam>,
    val registry: circlet.platform.api.serialization.ExtendableSerializationRegistry
) : (runtime.json.JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: runtime.json.JsonArrayBuilderContext) {
        for (param in params) {
            array.pushValue(ReviewerParamItemLambda(param, this@ReviewerParamListLambda, array))
        }
    }
}
