/*
 * Exposes jsonify_SupportProfileDTO as a stateless singleton of the three-argument serializer
 * function type, so it can be passed around as a value.
 */
package circlet.client.api.impl

import circlet.client.api.support.SupportProfileDTO
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER")
internal object SupportProfileDTOSerializer : (SupportProfileDTO, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Returns Unit; any output lives only in what the wrapped function writes into the given
     * builder.
     */
    override fun invoke(value: SupportProfileDTO, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_SupportProfileDTO(value, builder, registry)
}
