/*
 * Exposes jsonify_M2MaintenanceActionContent as one shared Function3 object with no fields, which
 * can be stored or passed like any function value.
 */
package circlet.client.api.impl

import circlet.client.api.M2MaintenanceActionContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2MaintenanceActionContentSerializer : Function3<M2MaintenanceActionContent, JsonBuilderContext, ExtendableSerializationRegistry, kotlin.Unit> {
    operator override fun invoke(v: M2MaintenanceActionContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): kotlin.Unit {
        // Forwards the value, builder and registry exactly as they were received.
        jsonify_M2MaintenanceActionContent(v, builder, registry)
    }
}
