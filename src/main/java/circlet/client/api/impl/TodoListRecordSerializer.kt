/*
 * Exposes jsonify_TodoListRecord as a Function3 singleton, so this list serializer can be handed
 * around as a plain function value.
 */
package circlet.client.api.impl

import circlet.client.api.TodoListRecord
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object TodoListRecordSerializer : Function3<TodoListRecord, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(value: TodoListRecord, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Forwards the value, builder and registry unchanged, with no checks of its own.
        jsonify_TodoListRecord(value, builder, registry)
    }
}
