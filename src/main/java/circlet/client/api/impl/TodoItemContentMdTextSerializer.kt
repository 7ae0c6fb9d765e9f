/*
 * Exposes jsonify_TodoItemContentMdText as a singleton function value, so it can be passed
 * wherever an (item, builder, registry) serializer is expected.
 */
package circlet.client.api.impl

import circlet.client.api.TodoItemContentMdText
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object TodoItemContentMdTextSerializer : (TodoItemContentMdText, JsonBuilderContext, ExtendableSerializationRegistry) -> Unit {
    /**
     * The item, builder and registry are forwarded unchanged and in order, and the call returns
     * Unit.
     */
    override fun invoke(
        item: TodoItemContentMdText,
        builder: JsonBuilderContext,
        registry: ExtendableSerializationRegistry
    ) = jsonify_TodoItemContentMdText(item, builder, registry)
}
