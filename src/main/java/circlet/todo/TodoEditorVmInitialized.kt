package circlet.todo

import circlet.client.api.TODO_TEXT_LIMIT
import circlet.client.api.TodoAnchor
import circlet.client.api.TodoItemContentText
import circlet.client.api.TodoItemRecord
import circlet.client.api.TodoListRecord
import circlet.client.api.TodoModification
import circlet.client.api.TodoStatus
import circlet.client.api.impl.todo
import circlet.platform.api.aNow
import circlet.platform.api.JodaDate
import circlet.platform.api.toDate
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.XPagedListOnFlux
import circlet.platform.client.xPagedListOnFlux
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.Signal
import runtime.reactive.combineLatest
import runtime.reactive.fire
import runtime.reactive.mutableProperty
import runtime.reactive.view
import runtime.ui
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import libraries.io.random.Random
import libraries.priratia.PriraTia

class TodoEditorVmInitialized(
    override val lifetime: Lifetime,
    val modSender: TodoModificationSender,
    val client: KCircletClient,
    val todoArena: ClientArena?,
    val list: Property<TodoListRecord>,
    val todayPlainMode: Property<Boolean>,
    val showTodayClosed: MutableProperty<Boolean>,
    private val chronos: Chronos
) : Lifetimed {
    companion object : PriraTia()

    /**
     * Holds only move-up and move-down modifications made while sending is paused, because
     * acceptModification reopens sending for every other kind.
     */
    private val postponedModifications: MutableList<TodoModification> = mutableListOf()
    /**
     * Gate for sending, switched by pauseSendModifications and continueSendModifications; the init
     * handler flushes the postponed queue each time it reports true.
     */
    private val canSendModifications = mutableProperty(true)
    /**
     * Fired after each send so the tree is rebuilt with the new pending modification applied.
     */
    private val modificationsSent = Signal.create<Unit>()
    private val forceUpdateTree = Signal.create<Unit>()

    /**
     * Counts of due-or-closed-today tasks and completed ones, recomputed on every tree rebuild.
     */
    val progress = mutableProperty(TodoEditorProgress(0, 0))

    /**
     * The server list with pending modifications replayed, set on each rebuild before itemsUpdated
     * fires.
     */
    val allItems = mutableProperty(listOf<TodoListItemVm>())
    val itemsUpdated = Signal.create<Unit>()

    val treeModel = mutableProperty<TodoListVmTreeModel?>(null)

    val timeMode = mutableProperty(TodoEditorDateMode.TODAY)
    val filteredTreeModel = mutableProperty<TodoListVmTreeModel?>(null)
    val filteredTreeModelNew = mutableProperty<TodoFilteredTreeModel?>(null)
    val selectedCategory = mutableProperty(todoItemAllCategory)

    val history: XPagedListOnFlux<TodoListItemVm> =
        xPagedListOnFlux(client, 30, { item: TodoListItemVm -> item.ref!!.id }) { batchInfo: BatchInfo ->
            val api = client.api.todo()
            val batch = api.getHistory(batchInfo)
            Batch(
                batch.next,
                batch.totalCount,
                batch.data.map { TodoListItemVm(it, null)})
        }


    init {
        // Entering HISTORY mode restarts history paging from the first page.
        // Each mode or closed-items change starts a new lifetime, which ends the previous list
        // subscription before the tree is rebuilt from every list the server delivers.
        timeMode.combineLatest(showTodayClosed).view(lifetime) { modeLt, v ->
            if (v.first == TodoEditorDateMode.HISTORY) {
                history.reset()
            }
            list.forEach(modeLt) { recalculateTreeModel(it, v.first, v.second) }
        }

        // External callers trigger this through forceUpdateTree(), which rebuilds with the current
        // list and settings.
        forceUpdateTree.forEach(lifetime) { recalculateTreeModel(list.value, timeMode.value, showTodayClosed.value) }

        // A new day moves the today boundary used by the tree builders and progress, so both the
        // tree and the history pages are refreshed.
        val newDayTracker = NewDayTracker(lifetime)
        newDayTracker.newDay.forEach(lifetime) {
            recalculateTreeModel(list.value, timeMode.value, showTodayClosed.value)
            history.reset()
        }

        // The hourly rebuild for today keeps the closed-items setting that showTodayClosed
        // currently holds.
        newDayTracker.everyHourEvent.forEach(lifetime) {
            if (timeMode.value == TodoEditorDateMode.TODAY) {
                recalculateTreeModel(
                    list.value,
                    TodoEditorDateMode.TODAY,
                    showTodayClosed.value
                )
            }
        }


        // Rebuilding after each send lets applyPendingModifications show the modification just
        // queued in modSender.
        modificationsSent.forEach(lifetime) { recalculateTreeModel(list.value, timeMode.value, showTodayClosed.value) }

        // A null category is ignored. Only the LATER and TODAY modes rebuild here; TODAY keeps the
        // closed-items setting that showTodayClosed currently holds.
        selectedCategory.view(lifetime) { l, v ->
            if (v == null) return@view

            if (timeMode.value == TodoEditorDateMode.LATER) {
                recalculateTreeModel(list.value, TodoEditorDateMode.LATER)
            }
            if (timeMode.value == TodoEditorDateMode.TODAY) {
                recalculateTreeModel(list.value, timeMode.value, showTodayClosed.value)
            }
        }


        // The queue is copied before sending and cleared afterwards; every flushed item runs
        // through acceptModification, where sending is already open.
        canSendModifications.forEach(lifetime) { can ->
            if (can) {
                val toSend = postponedModifications.toList()
                if (logger.isDebugEnabled) logger.debug("Send after canSendModifications become true. size=${toSend.size}. items=${toSend.joinToString(", ")}")
                toSend.forEach { mod -> acceptModification(mod) }
                postponedModifications.clear()
            }
        }
    }

    /**
     * Runs on the ui dispatcher within this lifetime; setting timeMode to TODAY drives a rebuild
     * through the combineLatest view in init.
     */
    fun resetState() {
        lifetime.launch(ui) {
            timeMode.value = (TodoEditorDateMode.TODAY)
            selectedCategory.value = todoItemAllCategory
            addTodoText.value = ""
        }
    }

    fun forceUpdateTree() {
        forceUpdateTree.fire()
    }

    private fun checkedText(text: String): String {
        return if (text.isEmpty()) " ".take(TODO_TEXT_LIMIT) else text
    }

    fun addTopItem(text: String, dueDate: JodaDate? = null) {
        addNewItem(null, text, dueDate)
    }

    /**
     * A random 16-character string serves as both id and temporary id until the server assigns a
     * real id. The modification takes today when dueDate is null, but the optimistic record keeps
     * the null date and the raw text.
     */
    fun addNewItem(previousSibling: TodoTreeItemInterface?, text: String, dueDate: JodaDate? = null): TodoTreeItem {
        val temporaryId = Random.nextString(16)
        val optimistic = TodoItemRecord(
            temporaryId,
            temporaryId,
            false,
            aNow,
            aNow,
            TodoItemContentText(text),
            TodoStatus.Open.name,
            dueDate
        )
        todoArena?.applyOptimisticUpdate(optimistic)

        if (logger.isDebugEnabled) logger.debug("addNewItem. text:$text. afterItemId:${previousSibling?.anchor}")
        acceptModification(
            TodoModification.AddNewItem(
                temporaryId,
                previousSibling?.anchor,
                checkedText(text),
                dueDate ?: chronos.today
            )
        )
        // The returned item is anchored only by the temporary id and carries its optimistic record
        // as a mutable property.
        return TodoTreeItem(null, TodoAnchor(null, temporaryId), todoItemPlainCategory, mutableProperty(optimistic))
    }

    fun deleteItem(anchor: TodoAnchor) {
        acceptModification(TodoModification.DeleteItem(anchor))
    }

    /**
     * A null dueDate keeps the item's current due date; the same item is returned so callers can
     * keep using it.
     */
    fun <T : TodoTreeItemInterface> editItemText(item: T, text: String, dueDate: JodaDate?): T {
        val r = item.resolve()
        val dDate = dueDate ?: r.dueDate

        val optimistic = TodoItemRecord(r.id, r.temporaryId, r.archived, r.created, r.updated, TodoItemContentText(text), r._status, dDate)

        todoArena?.applyOptimisticUpdate(optimistic)
        // Items that expose an optimistic property see the new text at once, before the server
        // confirms.
        item.optimistic?.let { it.value = optimistic }

        acceptModification(TodoModification.EditItemText(item.anchor, checkedText(text), dDate))
        return item
    }

    /**
     * Only the status changes in the optimistic record, switching between Closed and Open names,
     * while every other field is copied from the resolved record.
     */
    fun toggleItemDone(item: TodoTreeItemInterface, done: Boolean) {
        val r = item.resolve()

        val optimistic = TodoItemRecord(
            r.id,
            r.temporaryId,
            r.archived,
            r.created,
            r.updated,
            r.content,
            if (done) TodoStatus.Closed.name else TodoStatus.Open.name,
            r.dueDate
        )
        todoArena?.applyOptimisticUpdate(optimistic)
        item.optimistic?.let { it.value = optimistic }

        acceptModification(TodoModification.ToggleItemDone(item.anchor, done))
    }

    fun moveItemVertically(item: TodoTreeItemInterface, up: Boolean) {
        val mod = if (up) TodoModification.MoveItemUp(item.anchor) else TodoModification.MoveItemDown(item.anchor)
        acceptModification(mod)
    }

    /**
     * Any modification other than a move reopens sending, so while paused only moves are
     * postponed. Exceptions from the sender are logged and not rethrown, so callers never see a
     * failed send.
     */
    private fun acceptModification(modification: TodoModification) {
        try {
            if (modification !is TodoModification.MoveItemDown && modification !is TodoModification.MoveItemUp) {
                canSendModifications.value = true
            }

            if (canSendModifications.value) {
                if (logger.isDebugEnabled) logger.debug("acceptModification::queue ${modification}")
                modSender.send(modification)
                modificationsSent.fire()
            } else {
                postponedModifications.add(modification)
            }
        } catch (t: Exception) {
            logger.error(t, "acceptModification")
        }
    }

    /**
     * The default of true for showTodayClosed matters only for TODAY; the LATER call from the
     * category handler relies on it. On an exception the failure is logged, and properties not yet
     * assigned keep their previous values.
     */
    private fun recalculateTreeModel(record: TodoListRecord, mode: TodoEditorDateMode, showTodayClosed: Boolean = true) {
        try {
            val itemsVm = applyPendingModifications(record.list.map { TodoListItemVm(it, null) })
            allItems.value = itemsVm
            itemsUpdated.fire()

            val today = chronos.today
            val model = when (mode) {
                TodoEditorDateMode.TODAY -> buildTreeForModeToday(
                    itemsVm,
                    todayPlainMode.value,
                    today, showTodayClosed
                )
                TodoEditorDateMode.LATER -> buildTreeForModeLater(itemsVm, today)
                TodoEditorDateMode.HISTORY -> buildTreeForModeHistory(itemsVm, today)
            }
            treeModel.value = model
            progress.value = calculateProgress(itemsVm)
        } catch (e: Exception) {
            logger.error(e, "recalculateTreeModel failed")
        }
    }

    private fun calculateProgress(items: List<TodoListItemVm>): TodoEditorProgress {
        val today = chronos.today
        var allTasks = 0
        var completed = 0
        items.forEach { item ->
            val r = item.record
            val dueDate = r.dueDate
            if ((dueDate == null || dueDate <= today) && r.status == TodoStatus.Open) {
                allTasks++
            }
            if ((r.status == TodoStatus.Closed) && (r.updated.toDate() == today)) {
                allTasks++
                completed++
            }
        }
        return TodoEditorProgress(allTasks, completed)
    }

    fun continueSendModifications() {
        if (logger.isDebugEnabled) logger.debug("continueSendModifications")
        canSendModifications.value = true
    }

    fun pauseSendModifications() {
        if (logger.isDebugEnabled) logger.debug("pauseSendModifications")
        canSendModifications.value = false
    }

    /**
     * Replays modSender.current in order over a copy of the server list. An empty queue or a
     * broken sender returns the input untouched.
     */
    private fun applyPendingModifications(pending: List<TodoListItemVm>): List<TodoListItemVm> {
        val modifications = modSender.current
        if (modifications.isEmpty()) return pending
        if (modSender.broken.value) return pending

        var items = pending.toMutableList()

        if (logger.isDebugEnabled) logger.debug("applyPendingModifications. pendingModifications ${pending.count()} ${modifications.count()}")
        for (modification in modifications) {
            when (modification) {
                is TodoModification.AddNewItem -> {
                    val optimistic = TodoItemRecord(
                        modification.tempId,
                        modification.tempId,
                        false,
                        aNow,
                        aNow,
                        TodoItemContentText(modification.text),
                        TodoStatus.Open.name,
                        modification.dueDate
                    )
                    val newVm = TodoListItemVm(null, optimistic)
                    // A null afterItemId places the new item first in the list.
                    if (modification.afterItemId == null) {
                        items = (listOf(newVm) + items).toMutableList()
                    } else {
                        val afterItemId = modification.afterItemId
                        // When the sibling is missing, the index is -1, so subList(0, 0) puts the
                        // item first: with [A, B, C], after B gives [A, B, new, C], and an unknown
                        // anchor gives [new, A, B, C].
                        val afterItemIdIndex = items.indexOfFirst { it.anchor == afterItemId }
                        // the new item goes right after its previous sibling
                        items = (
                            items.subList(0, afterItemIdIndex + 1) +
                            listOf(newVm) +
                            items.subList(afterItemIdIndex + 1, items.size)
                            )
                            .toMutableList()
                    }
                }

                is TodoModification.EditItemText -> {
                    run {
                        val id = modification.id
                        // An edit whose target is missing drops every replayed change and returns
                        // the unmodified server list.
                        val existingIndex = items.indexOfFirst { it.anchor == id }
                        if (existingIndex == -1) {
                            return pending
                        }
                        val existingRecord = items[existingIndex].record
                        // The server id is used when the anchor has one, otherwise the temporary
                        // id; a null dueDate keeps the existing date.
                        val optimistic = TodoItemRecord(
                            id.id ?: id.tempId,
                            id.tempId,
                            existingRecord.archived,
                            existingRecord.created,
                            existingRecord.updated,
                            TodoItemContentText(modification.text),
                            existingRecord._status,
                            modification.dueDate ?: existingRecord.dueDate
                        )
                        val newVm = TodoListItemVm(items[existingIndex].ref, optimistic)
                        items[existingIndex] = newVm
                    }
                }

                is TodoModification.ToggleItemDone -> {
                    // todo: not implemented
                }

                is TodoModification.DeleteItem -> {
                    val id = modification.id
                    // As with edits, deleting an anchor that is not in the list abandons the whole
                    // replay and returns the server list.
                    val existing = items.firstOrNull { it.anchor == id }
                    if (logger.isDebugEnabled) logger.debug("applyPendingModifications::DeleteItem ${id} ${existing}")
                    if (existing != null) {
                        items.remove(existing)
                    } else {
                        return pending
                    }
                }

                is TodoModification.MoveItemUp -> {
                    // todo: not implemented
                }

                is TodoModification.MoveItemDown -> {
                    // todo: not implemented
                }
            }
        }

        return items
    }

    val todo = client.api.todo()

    /**
     * Text of the add-item input, cleared by resetState.
     */
    val addTodoText = mutableProperty("")

}
