/*
 * Exposes jsonify_DefaultContactGroup as a stateless function object taking a DefaultContactGroup,
 * a JsonBuilderContext and an ExtendableSerializationRegistry.
 */
package circlet.client.api.impl

import circlet.client.api.DefaultContactGroup
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

object DefaultContactGroupSerializer : (DefaultContactGroup, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    override fun invoke(
        item: DefaultContactGroup,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) {
        // The arguments go through unchanged and in the same order, and nothing is returned.
        jsonify_DefaultContactGroup(item, builder, registry)
    }
}
