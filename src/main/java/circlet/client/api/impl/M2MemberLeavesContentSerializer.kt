/*
 * Exposes jsonify_M2MemberLeavesContent as a stateless singleton of function type, so the
 * serializer can be handed around wherever a value-builder-registry writer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.td.M2MemberLeavesContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

@Suppress("UNUSED_ANONYMOUS_PARAMETER", "UNUSED_PARAMETER")
internal object M2MemberLeavesContentSerializer : (M2MemberLeavesContent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Returns Unit, so any output exists only in what the wrapped function does with the given
     * builder.
     */
    override fun invoke(value: M2MemberLeavesContent, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) = jsonify_M2MemberLeavesContent(value, builder, registry)
}
