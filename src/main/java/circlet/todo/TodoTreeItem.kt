package circlet.todo

import circlet.client.api.TodoAnchor
import circlet.client.api.TodoItemRecord
import circlet.platform.api.Ref
import circlet.platform.client.resolve
import runtime.reactive.MutableProperty

interface TodoTreeItemInterface {
    val anchor: TodoAnchor
    val optimistic: MutableProperty<TodoItemRecord>?

    /**
     * The record as the server has it, or the optimistic one while the item has no ref.
     */
    fun resolve(): TodoItemRecord
}

class TodoTreeItem(
    val ref: Ref<TodoItemRecord>?,
    override val anchor: TodoAnchor,
    val category: TodoItemCategory,
    override val optimistic: MutableProperty<TodoItemRecord>?
) : TodoTreeItemInterface {
    /**
     * The server record wins over the optimistic one; with neither, error() throws
     * IllegalStateException.
     */
    override fun resolve(): TodoItemRecord = ref?.resolve() ?: optimistic?.value ?: error("null record")
}
