/*
 * Exposes jsonify_M2ChannelCreatedItemDetails as a singleton Function3 value, so created-item
 * details serialization can be passed wherever such a function is expected.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelCreatedItemDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelCreatedItemDetailsSerializer : Function3<M2ChannelCreatedItemDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards every argument in order and returns Unit; the object itself holds no state.
     */
    override fun invoke(value: M2ChannelCreatedItemDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2ChannelCreatedItemDetails(value, builder, registry)
}
