/*
 * Fills a JSON array from a batch of GoToEverythingChannelReaderData, one entry per element, by
 * acting as a function that receives the array builder.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingChannelReaderData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchGoToEverythingChannelReaderData(
    private val batch: Batch<GoToEverythingChannelReaderData>,
    private val registry: ExtendableSerializationRegistry
) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(builder: JsonArrayBuilderContext) {
        for (it in batch.data) {
            // Each element is encoded inside its own value block by
            // jsonify_GoToEverythingChannelReaderData, and the same registry is passed along for
            // every element.
            builder.pushValue { value { jsonify_GoToEverythingChannelReaderData(it, this, registry) } }
        }
    }
}
