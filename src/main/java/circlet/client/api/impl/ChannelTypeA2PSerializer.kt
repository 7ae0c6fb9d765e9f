/*
 * Writes a ChannelTypeA2P into a JSON builder by passing the value, builder and registry unchanged
 * to jsonify_ChannelTypeA2P.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeA2P
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * A stateless singleton of the function type, so one shared instance can be handed around as the
 * writer.
 */
internal object ChannelTypeA2PSerializer :
    (ChannelTypeA2P, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        receiver: ChannelTypeA2P,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ) {
        jsonify_ChannelTypeA2P(receiver, __builder, __registry)
    }
}
