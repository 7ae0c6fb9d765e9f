/*
 * Serializes a batch of possible reviewers into a JSON array: invoking this function object pushes
 * one element per entry of the batch's data, in iteration order, each written by
 * jsonify_PossibleReviewer with the given registry.
 */
package circlet.code.api.impl

import circlet.code.api.PossibleReviewer
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

@Suppress("unchecked_cast")
internal class BatchPossibleReviewerJsonifier(private val batch: Batch<PossibleReviewer>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(ctx: JsonArrayBuilderContext) {
        // An empty data collection pushes no elements.
        for (item in batch.data) {
            ctx.pushValue { val valueContext = this; valueContext.value {
                    val jsonContext = this; item.jsonify_PossibleReviewer(jsonContext, registry) } }

        }
    }
}
