/*
 * Exposes jsonify_TodoItemContent as a singleton function value, usable wherever an (item,
 * builder, registry) serializer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.TodoItemContent
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object TodoItemContentSerializer : (TodoItemContent, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * Returns Unit, and all three arguments reach jsonify_TodoItemContent unchanged.
     */
    override fun invoke(
        item: TodoItemContent,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_TodoItemContent(item, builder, registry)
}
