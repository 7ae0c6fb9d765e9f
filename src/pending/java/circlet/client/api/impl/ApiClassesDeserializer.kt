package circlet.client.api.impl

import circlet.client.api.SpaceNewsFeed
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Exposes jsonify_SpaceNewsFeed as a stateless singleton function value so a registry can hold it
 * without a lambda allocation.
 */
internal object RegisterSpaceNewsFeedSerializer : Function3<SpaceNewsFeed, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override fun invoke(
        receiver: SpaceNewsFeed,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ): Unit = jsonify_SpaceNewsFeed(receiver, builder, registry)
}
