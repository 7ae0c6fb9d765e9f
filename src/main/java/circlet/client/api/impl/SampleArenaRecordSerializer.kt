/*
 * Exposes jsonify_SampleArenaRecord as a singleton three-argument function object that takes the
 * record, the JSON builder and then the serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.SampleArenaRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object SampleArenaRecordSerializer : (SampleArenaRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Delegates without checks, so any exception from jsonify_SampleArenaRecord reaches the
     * caller.
     */
    override fun invoke(receiver: SampleArenaRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_SampleArenaRecord(receiver, builder, registry)
}
