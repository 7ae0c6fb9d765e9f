/*
 * Writes each merged event in the batch into a JSON array, one value per element, in the order the
 * batch data iterates.
 */
package circlet.client.api.impl

import circlet.client.api.TD_MergedEvent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class MergedEventBatchWriter(private val batch: Batch<TD_MergedEvent>, private val registry: ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override operator fun invoke(arrayContext: JsonArrayBuilderContext): Unit {
        // An empty batch pushes no values.
        batch.data.forEach { element ->
            arrayContext.pushValue { value { jsonify_TD_MergedEvent(element, this, registry) } }
        }
    }
}
