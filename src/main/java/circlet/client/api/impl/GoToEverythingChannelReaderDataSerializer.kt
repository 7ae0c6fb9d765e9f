/*
 * Holds jsonify_GoToEverythingChannelReaderData as a singleton Function3, so a
 * GoToEverythingChannelReaderData writer can be handed around as an ordinary function value.
 */
package circlet.client.api.impl

import circlet.client.api.GoToEverythingChannelReaderData
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

public object GoToEverythingChannelReaderDataSerializer : Function3<GoToEverythingChannelReaderData, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    public override fun invoke(
        value: GoToEverythingChannelReaderData,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // Only forwards its three arguments, so whatever the delegate emits into builder is the
        // whole output of this call.
        jsonify_GoToEverythingChannelReaderData(value, builder, registry)
    }
}
