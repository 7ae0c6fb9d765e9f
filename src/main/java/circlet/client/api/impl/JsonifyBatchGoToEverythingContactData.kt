/*
 * Serializes a batch of GoToEverythingContactData into a JSON array as a function object over the
 * array builder, adding one entry per element.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingContactData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchGoToEverythingContactData(
    private val batch: Batch<GoToEverythingContactData>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    /**
     * An empty batch.data pushes no entries; otherwise the entries keep the batch order, one
     * pushValue call per element.
     */
    override fun invoke(builder: JsonArrayBuilderContext) {
        for (it in batch.data) {
            builder.pushValue { value { jsonify_GoToEverythingContactData(it, this, registry) } }
        }
    }
}
