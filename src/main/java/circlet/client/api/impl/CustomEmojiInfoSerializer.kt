/*
 * Turns jsonify_CustomEmojiInfo into an internal Function3 value held by a stateless object.
 */
package circlet.client.api.impl

import circlet.client.api.CustomEmojiInfo
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object CustomEmojiInfoSerializer : Function3<CustomEmojiInfo, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Only forwards the call; value, builder and registry are passed on as received, in the same
     * order.
     */
    public override fun invoke(
        value: CustomEmojiInfo,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_CustomEmojiInfo(value, builder, registry)
}
