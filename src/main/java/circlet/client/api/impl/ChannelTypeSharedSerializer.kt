/*
 * Exposes jsonify_ChannelTypeShared as an internal singleton of type Function3, so it can be
 * handed over as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelTypeShared
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object ChannelTypeSharedSerializer : Function3<ChannelTypeShared, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Pure delegation: all three arguments pass through untouched, and nothing is checked or
     * changed before the call.
     */
    public override fun invoke(
        value: ChannelTypeShared,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_ChannelTypeShared(value, builder, registry)
}
