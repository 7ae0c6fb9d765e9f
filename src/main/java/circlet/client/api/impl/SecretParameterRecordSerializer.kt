/*
 * Wraps jsonify_SecretParameterRecord in a singleton function object that takes the record, a JSON
 * builder and the serialization registry.
 */
package circlet.client.api.impl

import circlet.client.api.SecretParameterRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object SecretParameterRecordSerializer : (SecretParameterRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Delegates only, so the record is written exactly as jsonify_SecretParameterRecord writes it.
     */
    override fun invoke(receiver: SecretParameterRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_SecretParameterRecord(receiver, builder, registry)
}
