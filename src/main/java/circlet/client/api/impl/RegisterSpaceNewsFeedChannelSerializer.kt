/*
 * Wraps jsonify_SpaceNewsFeedChannel in a singleton Function3, registered as serializer677 for
 * SpaceNewsFeedChannel.
 */
package circlet.client.api.impl

import circlet.client.api.SpaceNewsFeedChannel
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterSpaceNewsFeedChannelSerializer : Function3<SpaceNewsFeedChannel, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards receiver, builder and registry unchanged and in order, and returns Unit.
     */
    public override fun invoke(
        receiver: SpaceNewsFeedChannel,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ): Unit = jsonify_SpaceNewsFeedChannel(receiver, builder, registry)
}
