/*
 * Exposes jsonify_HA_Dto as a singleton Function3 value, so callers can hold it like any other
 * serializer lambda.
 */
package circlet.client.api.impl

import circlet.platform.api.httpApi.HA_Dto
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object HaDtoSerializer : Function3<HA_Dto, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    /**
     * The parameter named scope holds the HA_Dto being serialized.
     */
    override fun invoke(scope: HA_Dto, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        jsonify_HA_Dto(scope, builder, registry)
    }
}
