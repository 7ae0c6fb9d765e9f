/*
 * Exposes jsonify_M2ChannelContentMention as a singleton Function3, so mention content
 * serialization can be passed along as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentMention
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelContentMentionSerializer : Function3<M2ChannelContentMention, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards value, builder and registry in order and returns Unit; no state is held here.
     */
    override fun invoke(value: M2ChannelContentMention, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2ChannelContentMention(value, builder, registry)
}
