/*
 * Packages jsonify_HA_Type as a singleton Function3 value, so HA_Type serialization can be handed
 * to code that accepts function objects.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Type
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object HaTypeSerializer : Function3<HA_Type, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(scope: HA_Type, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Adds nothing to the call, so behaviour depends entirely on jsonify_HA_Type.
        jsonify_HA_Type(scope, builder, registry)
    }
}
