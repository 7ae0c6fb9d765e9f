/*
 * Exposes jsonify_ApplicationsSubscriptionFilterIn as one shared function object for writing an
 * ApplicationsSubscriptionFilterIn into a JsonBuilderContext.
 */
package circlet.client.api.impl

import circlet.client.api.subscriptions.ApplicationsSubscriptionFilterIn
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Implementing the three-parameter function type lets this singleton stand in for a serializer
 * lambda. invoke only delegates, passing every argument through in order.
 */
internal object ApplicationsSubscriptionFilterInSerializer: (ApplicationsSubscriptionFilterIn, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override operator fun invoke(
        value: ApplicationsSubscriptionFilterIn,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        jsonify_ApplicationsSubscriptionFilterIn(value, builder, registry)
    }
}
