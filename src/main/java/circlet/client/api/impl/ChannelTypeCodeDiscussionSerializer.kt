/*
 * Serializes a ChannelTypeCodeDiscussion by forwarding it, with the target builder and the
 * serialization registry, to jsonify_ChannelTypeCodeDiscussion.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeCodeDiscussion
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Holds no state, so the single object instance can be reused for every value written.
 */
internal object ChannelTypeCodeDiscussionSerializer :
    (ChannelTypeCodeDiscussion, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        receiver: ChannelTypeCodeDiscussion,
        __builder: JsonBuilderContext,
        __registry: ExtendableSerializationRegistry
    ) {
        jsonify_ChannelTypeCodeDiscussion(receiver, __builder, __registry)
    }
}
