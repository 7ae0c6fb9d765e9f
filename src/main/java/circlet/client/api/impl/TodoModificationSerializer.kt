/*
 * Exposes jsonify_TodoModification as a Function3 singleton, so this modification serializer can
 * be handed around as a plain function value.
 */
package circlet.client.api.impl

import circlet.client.api.TodoModification
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

internal object TodoModificationSerializer : Function3<TodoModification, JsonBuilderContext, ExtendableSerializationRegistry, Unit> {
    override fun invoke(value: TodoModification, builder: JsonBuilderContext, registry: ExtendableSerializationRegistry) {
        // Forwards the value, builder and registry unchanged, with no checks of its own.
        jsonify_TodoModification(value, builder, registry)
    }
}
