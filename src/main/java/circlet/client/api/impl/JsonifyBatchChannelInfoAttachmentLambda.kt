/*
 * Turns a Batch of ChannelInfoAttachment items into a JSON array, creating one item writer per
 * element and passing itself so items can reach the registry.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelInfoAttachment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchChannelInfoAttachmentLambda(val batch : Batch<ChannelInfoAttachment>, val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // The array keeps the order of batch.data, and an empty batch pushes no values.
        for (item in batch.data) {
            arrayBuilder.pushValue(JsonifyBatchChannelInfoAttachmentItemLambda(item, this, arrayBuilder))
        }
    }
}
