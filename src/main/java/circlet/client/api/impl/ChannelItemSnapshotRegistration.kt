/*
 * Adapts jsonify_ChannelItemSnapshot to the Function3 interface as a singleton object, so one
 * shared instance can be handed to code that expects a function.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelItemSnapshot
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ChannelItemSnapshotRegistration :
        Function3<ChannelItemSnapshot, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Only delegates.
     */
    override fun invoke(
        value: ChannelItemSnapshot,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) =
        jsonify_ChannelItemSnapshot(value, builder, registry)
}
