/*
 * Exposes jsonify_TodoItemRecord as a Function3 singleton, so this item serializer can be handed
 * around as a plain function value.
 */
package circlet.client.api.impl

import circlet.client.api.TodoItemRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object TodoItemRecordSerializer : Function3<TodoItemRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(value: TodoItemRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Forwards the value, builder and registry unchanged, with no checks of its own.
        jsonify_TodoItemRecord(value, builder, registry)
    }
}
