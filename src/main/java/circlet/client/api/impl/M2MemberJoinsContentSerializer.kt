/*
 * Exposes jsonify_M2MemberJoinsContent as a stateless singleton of function type, so the
 * serializer can be handed around wherever a value-builder-registry writer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.td.M2MemberJoinsContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER")
internal object M2MemberJoinsContentSerializer : (M2MemberJoinsContent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Returns Unit, so any output exists only in what the wrapped function does with the given
     * builder.
     */
    override fun invoke(value: M2MemberJoinsContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2MemberJoinsContent(value, builder, registry)
}
