/*
 * Writes a ChannelTypeNamedPrivate into a JSON builder by delegating to
 * jsonify_ChannelTypeNamedPrivate.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeNamedPrivate
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Holds no state, so calls through this single instance do not affect one another.
 */
internal object ChannelTypeNamedPrivateSerializer :
    (ChannelTypeNamedPrivate, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * The output goes only into the supplied builder; nothing is returned to the caller.
     */
    override fun invoke(
        receiver: ChannelTypeNamedPrivate,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ) {
        jsonify_ChannelTypeNamedPrivate(receiver, __builder, __registry)
    }
}
