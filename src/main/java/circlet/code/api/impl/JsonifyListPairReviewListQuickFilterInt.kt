/*
 * Writes a list of (ReviewListQuickFilter, Int) pairs into a JSON array, as a function object that
 * is called with the array builder.
 */
package circlet.code.api.impl

import circlet.code.api.ReviewListQuickFilter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListPairReviewListQuickFilterInt(
    private val list: List<Pair<ReviewListQuickFilter, Int>>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        list.forEach { item ->
            array.pushValue {
                value {
                    // Each whole pair is written as a single element, with the same registry
                    // passed on for every item.
                    item.jsonify_Pair_ReviewListQuickFilter_Int(this, registry)
                }
            }
        }
    }
}
