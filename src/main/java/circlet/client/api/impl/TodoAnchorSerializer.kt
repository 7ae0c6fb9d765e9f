/*
 * Exposes jsonify_TodoAnchor as a singleton function value, usable wherever an (item, builder,
 * registry) serializer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.TodoAnchor
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object TodoAnchorSerializer : (TodoAnchor, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * The arguments are forwarded unchanged and in the same order, and the call returns Unit.
     */
    override fun invoke(
        item: TodoAnchor,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_TodoAnchor(item, builder, registry)
}
