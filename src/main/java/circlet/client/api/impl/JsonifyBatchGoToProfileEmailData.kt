/*
 * Fills a JSON array from a batch of GoToProfileEmailData; the class is itself a function and is
 * invoked with the array builder.
 */
package circlet.client.api.impl

import circlet.client.api.GoToProfileEmailData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchGoToProfileEmailData(
    private val batch: Batch<GoToProfileEmailData>,
    private val registry: ExtendableSerializationRegistry
) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(array: JsonArrayBuilderContext) {
        // Each item becomes one array value, in batch.data order, serialized with the shared
        // registry; an empty batch adds no elements.
        batch.data.forEach { array.pushValue { value { jsonify_GoToProfileEmailData(it, this, registry) } } }
    }
}
