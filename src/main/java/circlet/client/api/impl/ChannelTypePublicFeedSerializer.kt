/*
 * Serializes a ChannelTypePublicFeed by delegating the value, the target builder and the registry
 * to jsonify_ChannelTypePublicFeed.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypePublicFeed
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Fieldless, so the single instance can be shared freely as the writer for this type.
 */
internal object ChannelTypePublicFeedSerializer :
    (ChannelTypePublicFeed, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        receiver: ChannelTypePublicFeed,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ) {
        jsonify_ChannelTypePublicFeed(receiver, __builder, __registry)
    }
}
