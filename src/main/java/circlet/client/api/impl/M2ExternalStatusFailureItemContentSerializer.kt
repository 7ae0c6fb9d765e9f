/*
 * Serializes an M2ExternalStatusFailureItemContent into a JSON builder by forwarding all three
 * arguments to jsonify_M2ExternalStatusFailureItemContent.
 */
package circlet.client.api.impl

import circlet.client.api.M2ExternalStatusFailureItemContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

/**
 * Implementing Function3 with a Unit result lets this stateless object be passed wherever a writer
 * of that shape is accepted.
 */
internal object M2ExternalStatusFailureItemContentSerializer : Function3<M2ExternalStatusFailureItemContent, JsonBuilderContext, ExtendableSerializationRegistry, kotlin.Unit> {
    operator override fun invoke(v: M2ExternalStatusFailureItemContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry): kotlin.Unit {
        jsonify_M2ExternalStatusFailureItemContent(v, builder, registry)
    }
}
