/*
 * Serializes a ChannelTypeConversation into a JSON builder through
 * jsonify_ChannelTypeConversation, adding no logic of its own.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeConversation
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Implementing the three-argument function type lets this object be passed wherever a writer of
 * that exact shape is expected.
 */
internal object ChannelTypeConversationSerializer :
    (ChannelTypeConversation, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        receiver: ChannelTypeConversation,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ) {
        jsonify_ChannelTypeConversation(receiver, __builder, __registry)
    }
}
