/*
 * Wraps jsonify_Subscription in a singleton Function3, registered as serializer679 for
 * Subscription.
 */
package circlet.client.api.impl

import circlet.client.api.Subscription
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterSubscriptionSerializer : Function3<Subscription, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes receiver, builder and registry through in order and adds no logic.
     */
    public override fun invoke(
        receiver: Subscription,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ): Unit = jsonify_Subscription(receiver, builder, registry)
}
