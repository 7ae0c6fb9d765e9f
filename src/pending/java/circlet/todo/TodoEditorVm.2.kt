package circlet.todo

import circlet.client.api.TodoAnchor
import circlet.client.api.TodoItemRecord
import circlet.platform.api.Ref
import circlet.platform.client.resolve
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import runtime.reactive.mutableProperty

val log: KLogger = KLoggers.logger(TodoEditorVm::class)

/**
 * The anchor keeps both the id and the temporary id of the chosen record.
 */
fun Ref<TodoItemRecord>?.toTreeItem(optimistic: TodoItemRecord?, category: TodoItemCategory): TodoTreeItem {
    // Prefers the resolved ref over the optimistic record; throws only when the ref is null or
    // resolves to null and no optimistic record is given.
    val record = this?.resolve() ?: optimistic ?: error("null record")
    return TodoTreeItem(
        this,
        TodoAnchor(record.id, record.temporaryId),
        category,
        optimistic?.mutableProperty()
    )
}

private const val SHOW_TODAY_CLOSED_KEY = "showTodayClosed"
