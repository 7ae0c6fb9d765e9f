/*
 * Exposes jsonify_M2ChannelFeedIntroItemDetails as a singleton Function3 value, so feed intro
 * details serialization can be supplied as an ordinary function.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelFeedIntroItemDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelFeedIntroItemDetailsSerializer : Function3<M2ChannelFeedIntroItemDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards value, builder and registry as given and returns Unit; no state is kept here.
     */
    override fun invoke(value: M2ChannelFeedIntroItemDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2ChannelFeedIntroItemDetails(value, builder, registry)
}
