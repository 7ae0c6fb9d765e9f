/*
 * Writes a list of RevisionInReview values into a JSON array; the instance itself is the builder
 * lambda handed to the array context.
 */
package circlet.code.api.impl

import circlet.code.api.RevisionInReview
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonArrayBuilderContext

// Pushes every review into the JSON array as its own value.
internal class RevisionInReviewArrayWriter(
    private val reviews: List<RevisionInReview>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Adds one element per review, in list order; an empty list leaves the array empty.
        for (review in reviews) array.pushValue { val valueContext = this;
            valueContext.value { val builderContext = this; review.jsonify_RevisionInReview(builderContext, registry) }
        }
    }
}
