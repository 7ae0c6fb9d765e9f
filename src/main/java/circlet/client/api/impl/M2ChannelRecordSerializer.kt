/*
 * Exposes jsonify_M2ChannelRecord as a singleton Function3, so channel record serialization can be
 * passed around as a function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelRecordSerializer : Function3<M2ChannelRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes all three arguments straight through and returns Unit; the object holds no state.
     */
    override fun invoke(value: M2ChannelRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2ChannelRecord(value, builder, registry)
}
