package circlet.todo

import circlet.client.api.TodoArena
import circlet.client.api.TodoListArena
import circlet.client.api.TodoListRecord
import circlet.platform.api.Ref
import circlet.platform.client.propertyFetch
import circlet.platform.client.modifications.DefaultModificationsPersistence
import circlet.platform.client.modifications.ModificationChangeResult
import circlet.platform.client.modifications.ModificationQueue
import libraries.coroutines.extra.launch
import runtime.reactive.mutableProperty
import runtime.reactive.view
import runtime.ui

internal suspend fun TodoEditorVm.initialize() {
    val persistenceBase = client.persistence.substorage("todo_list")
    val persistence = DefaultModificationsPersistence.create(
        persistenceBase,
        ::serializeModification,
        ::deserializeModification
    )

    val queue = ModificationQueue.create(lifetime, { _, modifications -> todo.applyModifications(modifications) }, { _, _ -> ModificationChangeResult.Unchanged() }, persistence)
    queue.isEmpty() // return value is ignored

    // Any stored value other than the string "false", including no value at all, turns the flag
    // on.
    showTodayClosed.value = persistenceBase.get("showTodayClosed") != "false"
    // Each later change is saved in a ui coroutine tied to lifetime.
    showTodayClosed.forEach(lifetime) { launch(lifetime, ui) { persistenceBase.put("showTodayClosed", it.toString()) } }

    val todoArena = client.arena.lookupArena(TodoArena.prefix, false, "TodoVm")

    val todoListRef = Ref<TodoListRecord>("0", TodoListArena.prefix, client.arena)
    val todoList = todoListRef.propertyFetch()
    val todoListNew = mutableProperty(todoList.value)
    // Starts from the current value and is then overwritten on each change for the lifetime, so
    // editors see fetched updates.
    todoList.view(lifetime) { _, value -> todoListNew.value = value }

    // Injected factories take precedence, which lets another sender or clock replace the default
    // implementations.
    val modificationSender = senderFactory?.invoke(queue) ?: TodoModificationSenderImpl(queue)
    val today = chronosFactory?.invoke() ?: ChronosImpl()

    model.value = TodoEditorVmInitialized(lifetime, modificationSender, client, todoArena, todoListNew, todayPlainMode, showTodayClosed, today)
}
