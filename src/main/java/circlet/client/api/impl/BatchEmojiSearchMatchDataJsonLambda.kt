/*
 * Serializes a batch of EmojiSearchMatchData through a function handed to a JSON array builder:
 * each call pushes one value per entry of batch.data, in order.
 */
package circlet.client.api.impl

import circlet.client.api.EmojiSearchMatchData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.batch.Batch
import runtime.json.JsonArrayBuilderContext

/**
 * Being private at top level, it can be constructed only from within this file.
 */
private class BatchEmojiSearchMatchDataJsonLambda(private val batch: Batch<EmojiSearchMatchData>, private val registry: ExtendableSerializationRegistry) : Function1<JsonArrayBuilderContext, Unit> {
    override fun invoke(arrayBuilder: JsonArrayBuilderContext) {
        for (entry in batch.data) {
            arrayBuilder.pushValue {
                value {
                    jsonify_EmojiSearchMatchData(entry, this, registry)
                }
            }
        }
    }
}
