/*
 * Packages jsonify_HA_Enum as a stateless singleton Function3, so it can be supplied wherever a
 * three-argument serializer function is needed.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Enum
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object HaEnumSerializer : Function3<HA_Enum, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(scope: HA_Enum, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Forwards the arguments in the same order.
        jsonify_HA_Enum(scope, builder, registry)
    }
}
