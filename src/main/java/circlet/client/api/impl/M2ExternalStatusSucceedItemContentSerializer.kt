/*
 * Wraps jsonify_M2ExternalStatusSucceedItemContent in a stateless singleton of Function3 type, so
 * it can be handed over wherever such a function value is expected.
 */
package circlet.client.api.impl

import circlet.client.api.M2ExternalStatusSucceedItemContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object M2ExternalStatusSucceedItemContentSerializer : Function3<M2ExternalStatusSucceedItemContent, JsonBuilderContext, ExtendableSerializationRegistry, kotlin.Unit> {
    operator override fun invoke(v: M2ExternalStatusSucceedItemContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): kotlin.Unit {
        // The arguments pass through unchanged and in the same order.
        jsonify_M2ExternalStatusSucceedItemContent(v, builder, registry)
    }
}
