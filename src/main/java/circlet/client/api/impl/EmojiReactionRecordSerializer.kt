/*
 * Adapts jsonify_EmojiReactionRecord to the (EmojiReactionRecord, JsonBuilderContext,
 * ExtendableSerializationRegistry) -> Unit type through a singleton object that holds no state.
 */
package circlet.client.api.impl

import circlet.client.api.EmojiReactionRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object EmojiReactionRecordSerializer : (EmojiReactionRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        item: EmojiReactionRecord,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // Since invoke returns Unit, the builder and registry carry any effect of this call.
        jsonify_EmojiReactionRecord(item, builder, registry)
    }
}
