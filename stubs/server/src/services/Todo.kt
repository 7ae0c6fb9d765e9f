package circlet.stubs.server

import circlet.client.api.Todo
import circlet.client.api.TodoAnchor
import circlet.client.api.TodoArena
import circlet.client.api.TodoItemContentText
import circlet.client.api.TodoItemRecord
import circlet.client.api.TodoListArena
import circlet.client.api.TodoListRecord
import circlet.client.api.TodoModification
import circlet.client.api.TodoStatus
import circlet.platform.api.Ref
import circlet.platform.api.aNow

/** The to-do list of the data file (id "0"): items are added, checked and deleted by the client's modifications. */
class TodoService(private val store: Store) : Todo by notServed() {
    override suspend fun applyModifications(modifications: List<TodoModification>) {
        var list = (store.get(TodoListArena.prefix, "0") as TodoListRecord).list
        for (modification in modifications) {
            // Only adding, toggling and deleting items are applied. Any other modification throws
            // UnsupportedOperationException in this stub, while the service applies the other
            // kinds too.
            list = when (modification) {
                is TodoModification.AddNewItem -> {
                    val item = TodoItemRecord(store.newId(), modification.tempId, false, aNow, aNow,
                        TodoItemContentText(modification.text), TodoStatus.Open.name, modification.dueDate)
                    store.put(item)
                    val at = modification.afterItemId?.let { anchor -> list.indexOfFirst { item(it) at anchor } } ?: -1
                    list.take(at + 1) + Ref(item.id, TodoArena.prefix) + list.drop(at + 1)
                }
                is TodoModification.ToggleItemDone -> list.onEach {
                    val r = item(it)
                    if (r at modification.id) store.put(TodoItemRecord(r.id, r.temporaryId, r.archived, r.created, aNow, r.content,
                        (if (modification.done) TodoStatus.Closed else TodoStatus.Open).name, r.dueDate))
                }
                is TodoModification.DeleteItem -> list.filterNot { item(it) at modification.id }
                else -> throw UnsupportedOperationException("${modification::class.simpleName} is not served by the stand-in")
            }
        }
        store.put(TodoListRecord("0", list))
    }

    private fun item(ref: Ref<TodoItemRecord>) = store.get(TodoArena.prefix, ref.id) as TodoItemRecord

    private infix fun TodoItemRecord.at(anchor: TodoAnchor) = id == anchor.id || temporaryId == anchor.tempId
}
