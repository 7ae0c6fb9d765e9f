/*
 * Wraps jsonify_ChatMessageReactions in a stateless internal Function3 object, so it can be passed
 * on as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.ChatMessageReactions
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ChatMessageReactionsSerializer : Function3<ChatMessageReactions, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Delegates directly and returns Unit; value, builder and registry are forwarded exactly as
     * received.
     */
    public override fun invoke(
        value: ChatMessageReactions,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_ChatMessageReactions(value, builder, registry)
}
