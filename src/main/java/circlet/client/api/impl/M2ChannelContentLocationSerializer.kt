/*
 * Exposes jsonify_M2ChannelContentLocation as a singleton Function3, so location content
 * serialization can be handed over as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentLocation
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelContentLocationSerializer : Function3<M2ChannelContentLocation, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards all arguments in the same order and returns Unit; the object itself adds no state.
     */
    override fun invoke(value: M2ChannelContentLocation, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2ChannelContentLocation(value, builder, registry)
}
