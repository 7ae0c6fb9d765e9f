/*
 * Wraps jsonify_EmojiSearchMatchData in a singleton function object, so this serializer can be
 * stored or passed wherever the three-argument callback type is expected.
 */
package circlet.client.api.impl

import circlet.client.api.EmojiSearchMatchData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object EmojiSearchMatchDataSerializer : (EmojiSearchMatchData, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        item: EmojiSearchMatchData,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // The item, builder and registry are forwarded as received, and no value is returned.
        jsonify_EmojiSearchMatchData(item, builder, registry)
    }
}
