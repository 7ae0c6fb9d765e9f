/*
 * Exposes jsonify_TodoItemContentText as a Function3 singleton, so this text content serializer
 * can be handed around as a plain function value.
 */
package circlet.client.api.impl

import circlet.client.api.TodoItemContentText
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object TodoItemContentTextSerializer : Function3<TodoItemContentText, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(value: TodoItemContentText, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Forwards the value, builder and registry unchanged, with no checks of its own.
        jsonify_TodoItemContentText(value, builder, registry)
    }
}
