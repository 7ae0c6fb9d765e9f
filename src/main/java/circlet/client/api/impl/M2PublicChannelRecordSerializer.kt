/*
 * A stateless Function3 wrapper around jsonify_M2PublicChannelRecord, usable wherever a function
 * value with these three parameter types is wanted.
 */
package circlet.client.api.impl

import circlet.client.api.M2PublicChannelRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2PublicChannelRecordSerializer : Function3<M2PublicChannelRecord, JsonBuilderContext, ExtendableSerializationRegistry, kotlin.Unit> {
    operator override fun invoke(v: M2PublicChannelRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): kotlin.Unit {
        // Passes every argument straight through, unchanged.
        jsonify_M2PublicChannelRecord(v, builder, registry)
    }
}
