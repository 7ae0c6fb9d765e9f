/*
 * Turns jsonify_ChannelSubscribersCounter into a singleton Function3 that can be kept and invoked
 * as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelSubscribersCounter
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ChannelSubscribersCounterRegistration :
        Function3<ChannelSubscribersCounter, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards the arguments unchanged, and the object holds no state.
     */
    override fun invoke(
        value: ChannelSubscribersCounter,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) =
        jsonify_ChannelSubscribersCounter(value, builder, registry)
}
