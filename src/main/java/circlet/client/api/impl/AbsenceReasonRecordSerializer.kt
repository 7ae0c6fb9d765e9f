/*
 * Exposes AbsenceReasonRecord serialization as a reusable three-argument function object, so it
 * can be passed wherever a Function3 of these types is expected.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceReasonRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object AbsenceReasonRecordSerializer : Function3<AbsenceReasonRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(value: AbsenceReasonRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Nothing is written here directly; jsonify_AbsenceReasonRecord does the work.
        jsonify_AbsenceReasonRecord(value, builder, registry)
    }
}
