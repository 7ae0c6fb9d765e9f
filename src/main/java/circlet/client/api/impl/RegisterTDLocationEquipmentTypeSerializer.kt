/*
 * Wraps jsonify_TD_LocationEquipmentType in a singleton Function3, registered as serializer683 for
 * TD_LocationEquipmentType.
 */
package circlet.client.api.impl

import circlet.client.api.TD_LocationEquipmentType
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object RegisterTDLocationEquipmentTypeSerializer : Function3<TD_LocationEquipmentType, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * Forwards receiver, builder and registry unchanged and in order, and returns Unit without
     * extra steps.
     */
    public override fun invoke(
        receiver: TD_LocationEquipmentType,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ): Unit = jsonify_TD_LocationEquipmentType(receiver, builder, registry)
}
