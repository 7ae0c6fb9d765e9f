/*
 * Exposes PlainParameterRecord serialization as a singleton function value with the common
 * three-argument writer type.
 */
package circlet.client.api.impl

import circlet.client.api.PlainParameterRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterPlainParameterRecord : (PlainParameterRecord, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Delegates straight to jsonify_PlainParameterRecord, and any exception it throws reaches the
     * caller unchanged.
     */
    override operator fun invoke(record: PlainParameterRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_PlainParameterRecord(
    record,
    builder,
    registry
)
}
