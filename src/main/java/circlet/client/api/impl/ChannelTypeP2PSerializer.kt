/*
 * Writes a ChannelTypeP2P into JSON by forwarding it with the builder and the registry to
 * jsonify_ChannelTypeP2P.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeP2P
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * A stateless singleton, so this one instance serves every call.
 */
internal object ChannelTypeP2PSerializer :
    (ChannelTypeP2P, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        receiver: ChannelTypeP2P,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ) {
        jsonify_ChannelTypeP2P(receiver, __builder, __registry)
    }
}
