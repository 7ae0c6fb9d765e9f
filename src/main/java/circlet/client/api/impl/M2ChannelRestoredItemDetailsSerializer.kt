/*
 * Exposes jsonify_M2ChannelRestoredItemDetails as a singleton Function3 value, so restored-item
 * details serialization can be handed over as a plain function.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelRestoredItemDetails
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelRestoredItemDetailsSerializer : Function3<M2ChannelRestoredItemDetails, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards value, builder and registry unchanged and returns Unit; nothing is cached between
     * calls.
     */
    override fun invoke(value: M2ChannelRestoredItemDetails, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2ChannelRestoredItemDetails(value, builder, registry)
}
