/*
 * Exposes jsonify_ChannelItemRecord through a singleton Function3, so it can be passed around as a
 * value.
 */
package circlet.client.api.impl

import circlet.client.api.ChannelItemRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object ChannelItemRecordRegistration :
        Function3<ChannelItemRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards every argument unchanged, in order.
     */
    override fun invoke(value: ChannelItemRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) =
        jsonify_ChannelItemRecord(value, builder, registry)
}
