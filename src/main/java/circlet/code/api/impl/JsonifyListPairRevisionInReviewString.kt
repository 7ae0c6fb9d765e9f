/*
 * Writes a list of (RevisionInReview, String) pairs into a JSON array, as a function object that
 * is called with the array builder.
 */
package circlet.code.api.impl

import circlet.code.api.RevisionInReview
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

internal class JsonifyListPairRevisionInReviewString(
    private val list: List<Pair<RevisionInReview, String>>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Elements keep list order; an empty list leaves the array with no elements.
        list.forEach { item ->
            array.pushValue {
                value {
                    item.jsonify_Pair_RevisionInReview_String(this, registry)
                }
            }
        }
    }
}
