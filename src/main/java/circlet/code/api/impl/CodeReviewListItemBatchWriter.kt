/*
 * Writes every element of a batch's data into a JSON array, one CodeReviewListItem entry per
 * element in batch order, serialized through the given registry.
 */
package circlet.code.api.impl

import circlet.code.api.CodeReviewListItem
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class CodeReviewListItemBatchWriter(private val batch: Batch<*>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(receiver: JsonArrayBuilderContext) {
        for (dataItem in batch.data) {
            // The batch is star-projected, so each element must be cast; any other type throws
            // ClassCastException after earlier elements were already pushed.
            val item = dataItem as CodeReviewListItem
            receiver.pushValue {
                value{
                    item.jsonify_CodeReviewListItem(this,registry)
                }
            }
        }
    }
}
