/*
 * Exposes jsonify_M2ChannelContentNamedPrivateChannel as a singleton Function3 value, so named
 * private channel content serialization can be handed over as an ordinary function.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentNamedPrivateChannel
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelContentNamedPrivateChannelSerializer : Function3<M2ChannelContentNamedPrivateChannel, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards all three arguments unchanged and returns Unit; the object carries no state between
     * calls.
     */
    override fun invoke(value: M2ChannelContentNamedPrivateChannel, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2ChannelContentNamedPrivateChannel(value, builder, registry)
}
