package circlet.client.api.impl

import circlet.client.api.TodoItemRecord
import circlet.platform.api.CallContext
import circlet.platform.api.Ref
import runtime.json.JsonElement

internal object TodoProxyTodosParser : (JsonElement, CallContext) -> List<Ref<TodoItemRecord>> {
    override fun invoke(json: JsonElement, context: CallContext): List<Ref<TodoItemRecord>> {
        return parse_List_Ref_TodoItemRecord(json, context)
    }
}
