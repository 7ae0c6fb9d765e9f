/*
 * Wraps jsonify_ChannelPinnedMessages in a stateless singleton Function3, so the writer can be
 * held and invoked as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelPinnedMessages
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ChannelPinnedMessagesRegistration :
        Function3<ChannelPinnedMessages, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Arguments are passed through unchanged.
     */
    override fun invoke(
        value: ChannelPinnedMessages,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) =
        jsonify_ChannelPinnedMessages(value, builder, registry)
}
