/*
 * Wraps jsonify_TD_LocationEquipmentTypeRecord in a singleton Function3, registered as
 * serializer684 for TD_LocationEquipmentTypeRecord.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationEquipmentTypeRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterTDLocationEquipmentTypeRecordSerializer : Function3<TD_LocationEquipmentTypeRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Passes receiver, builder and registry through in the same order and returns Unit, adding no
     * logic.
     */
    public override fun invoke(
        receiver: TD_LocationEquipmentTypeRecord,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ): Unit = jsonify_TD_LocationEquipmentTypeRecord(receiver, builder, registry)
}
