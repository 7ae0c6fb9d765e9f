/*
 * Serializes a ChannelTypeMention by forwarding all three arguments to jsonify_ChannelTypeMention.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeMention
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Being an object with no fields, it is a single shared, stateless function value.
 */
internal object ChannelTypeMentionSerializer :
    (ChannelTypeMention, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        receiver: ChannelTypeMention,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ) {
        jsonify_ChannelTypeMention(receiver, __builder, __registry)
    }
}
