/*
 * Turns jsonify_GoToEverythingChannelData into a singleton Function3, so GoToEverythingChannelData
 * can be serialized by code expecting a serializer function value.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingChannelData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object GoToEverythingChannelDataSerializer : Function3<GoToEverythingChannelData, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override fun invoke(
        value: GoToEverythingChannelData,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // Writing happens inside the delegate, which fills builder, and registry is passed through
        // as given.
        jsonify_GoToEverythingChannelData(value, builder, registry)
    }
}
