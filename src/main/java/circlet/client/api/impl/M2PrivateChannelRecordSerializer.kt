/*
 * Calling this object runs jsonify_M2PrivateChannelRecord with the same three arguments, so it
 * serves as a reusable Function3 instance.
 */
package circlet.client.api.impl

import circlet.client.api.M2PrivateChannelRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2PrivateChannelRecordSerializer : Function3<M2PrivateChannelRecord, JsonBuilderContext, ExtendableSerializationRegistry, kotlin.Unit> {
    operator override fun invoke(v: M2PrivateChannelRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): kotlin.Unit {
        // All parameters are non-null types, so Kotlin callers cannot pass null here.
        jsonify_M2PrivateChannelRecord(v, builder, registry)
    }
}
