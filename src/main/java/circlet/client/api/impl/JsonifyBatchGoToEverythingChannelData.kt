/*
 * Writes every GoToEverythingChannelData in a batch into a JSON array, one entry per element, as a
 * callback that is given the array builder.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingChannelData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchGoToEverythingChannelData(
    private val batch: Batch<GoToEverythingChannelData>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    /**
     * Pushes nothing when batch.data is empty; otherwise the array entries follow the batch's own
     * order.
     */
    override fun invoke(builder: JsonArrayBuilderContext) {
        for (it in batch.data) {
            builder.pushValue { value { jsonify_GoToEverythingChannelData(it, this, registry) } }
        }
    }
}
