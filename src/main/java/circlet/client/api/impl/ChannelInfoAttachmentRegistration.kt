/*
 * Makes jsonify_ChannelInfoAttachment available as a stateless singleton Function3 that can be
 * stored and invoked like a lambda.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelInfoAttachment
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ChannelInfoAttachmentRegistration :
        Function3<ChannelInfoAttachment, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The arguments reach jsonify_ChannelInfoAttachment unchanged.
     */
    override fun invoke(
        value: ChannelInfoAttachment,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) =
        jsonify_ChannelInfoAttachment(value, builder, registry)
}
