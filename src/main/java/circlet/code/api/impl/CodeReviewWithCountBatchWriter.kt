/*
 * Fills a JSON array with the batch's elements, each serialized as a CodeReviewWithCount through
 * the registry, keeping the batch's order.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewWithCount
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class CodeReviewWithCountBatchWriter(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    /**
     * An empty batch leaves the array empty; otherwise each element adds exactly one entry, so a
     * batch of 3 yields a 3-element array.
     */
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (dataItem in batch.data) {
            val item = dataItem as CodeReviewWithCount
            receiver.pushValue {
                value{
                    item.jsonify_CodeReviewWithCount(this,registry)
                }
            }
        }
    }
}
