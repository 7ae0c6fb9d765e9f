/*
 * Exposes jsonify_M2ChannelContentRecord as a singleton Function3, so record content serialization
 * can be passed around as a plain function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2ChannelContentRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ChannelContentRecordSerializer : Function3<M2ChannelContentRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards value, builder and registry as received and returns Unit; no state lives here.
     */
    override fun invoke(value: M2ChannelContentRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2ChannelContentRecord(value, builder, registry)
}
