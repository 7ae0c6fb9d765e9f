/*
 * Exposes jsonify_HA_Resource as a stateless singleton Function3, so it can be passed wherever an
 * HA_Resource serializer function is expected.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Resource
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object HaResourceSerializer : Function3<HA_Resource, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(scope: HA_Resource, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Forwards the three arguments in order.
        jsonify_HA_Resource(scope, builder, registry)
    }
}
