/*
 * Turns jsonify_ChatLimitUpdate into an internal Function3 value through a stateless object, so it
 * can be passed and stored like a function.
 */
package circlet.client.api.impl

import circlet.client.api.ChatLimitUpdate
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ChatLimitUpdateSerializer : Function3<ChatLimitUpdate, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Nothing is checked or transformed here; the three arguments reach the delegate in the same
     * order.
     */
    public override fun invoke(
        value: ChatLimitUpdate,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_ChatLimitUpdate(value, builder, registry)
}
