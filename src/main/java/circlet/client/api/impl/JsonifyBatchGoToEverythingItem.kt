/*
 * Emits each GoToEverythingItem of a batch as its own entry of a JSON array, running as a function
 * applied to the array builder.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingItem
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchGoToEverythingItem(
    private val batch: Batch<GoToEverythingItem>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(builder: JsonArrayBuilderContext) {
        for (it in batch.data) {
            // The element's encoding is left to jsonify_GoToEverythingItem, which writes into the
            // value block with the shared registry.
            builder.pushValue { value { jsonify_GoToEverythingItem(it, this, registry) } }
        }
    }
}
