package circlet.client.api.impl

import circlet.client.api.ChannelSubscribersCounter2
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * This object serializes: it writes a ChannelSubscribersCounter2
 * into the builder instead of reading JSON.
 */
internal object ChannelSubscribersCounter2Serializer :
    (ChannelSubscribersCounter2, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Holds no state between calls, so the single object instance can serve every call. All output
     * goes into __builder.
     */
    override fun invoke(
        receiver: ChannelSubscribersCounter2,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ) {
        // The registry is passed through so nested values can be written by whatever serializers
        // it holds.
        jsonify_ChannelSubscribersCounter2(receiver, __builder, __registry)
    }
}
