/*
 * Turns parse_TodoItemRecord into a singleton (JsonElement, CallContext) function object, so one
 * instance can be passed wherever that function type is accepted.
 */
package circlet.client.api.impl

import circlet.client.api.TodoItemRecord
import circlet.platform.api.CallContext
import runtime.json.JsonElement

internal object ParseRefTodoItemRecord : (JsonElement, CallContext) -> TodoItemRecord {
    override fun invoke(json: JsonElement, context: CallContext): TodoItemRecord {
        return parse_TodoItemRecord(json, context)
    }
}
