/*
 * Turns jsonify_AbsenceRecord into a stateless singleton that emits an AbsenceRecord through the
 * given JsonBuilderContext.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object AbsenceRecordSerializer : Function3<AbsenceRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(value: AbsenceRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Output is written into builder, so invoke itself returns Unit.
        jsonify_AbsenceRecord(value, builder, registry)
    }
}
