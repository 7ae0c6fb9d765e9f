package circlet.todo

import circlet.client.api.TodoModification
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import runtime.json.JsonBuilderContext

private class TodoEditorVmSerializeModification1(
    private val registry: ExtendableSerializationRegistry,
    private val modification: TodoModification
) : (JsonBuilderContext) -> Unit {
    override fun invoke(context: JsonBuilderContext) {
        registry.serialize(modification, TodoModification::class, context)
    }
}
