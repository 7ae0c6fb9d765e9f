/*
 * Turns a Batch of CustomEmojiInfo items into a JSON array by pushing one item writer per element
 * of batch.data.
 */
package circlet.client.api.impl

import circlet.client.api.CustomEmojiInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

internal class JsonifyBatchCustomEmojiInfoLambda(val batch : Batch<CustomEmojiInfo>, val registry : ExtendableSerializationRegistry) : (JsonArrayBuilderContext) -> Unit {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        // Each element becomes one array value in batch.data order, and an empty batch leaves the
        // array empty.
        for (item in batch.data) {
            arrayBuilder.pushValue(JsonifyBatchCustomEmojiInfoItemLambda(item, this, arrayBuilder))
        }
    }
}
