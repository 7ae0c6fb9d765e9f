/*
 * Keeps a to-do list view model in step with the editor model and sends list changes to that
 * model. When an editor model appears, its items, progress and update events fill currentItems,
 * the indicator count, and the per-category and per-link maps. When the model goes away, these are
 * reset and initialized goes back to false. Calls to add, addUnique, remove, edit or toggle made
 * before initialization are queued in postponedActions and run once initialized turns true.
 */
package circlet.todo

import circlet.client.api.TodoStatus
import circlet.permissions.FeatureFlagsVm
import circlet.platform.api.JodaDate
import circlet.platform.client.KCircletClient
import libraries.coroutines.extra.Lifetime
import runtime.reactive.MutableProperty
import runtime.reactive.SequentialLifetimes
import runtime.reactive.map
import runtime.reactive.mutableProperty
import runtime.reactive.toProperty
import runtime.reactive.view
import runtime.reactive.whenTrue

class TodoListVmImpl(
    val lifetime: Lifetime, val client: KCircletClient,
    featureFlags: FeatureFlagsVm
) :
    TodoListVm {
    override val editorVm: TodoEditorVm =
        TodoEditorVm(
            lifetime, client, featureFlags.featureFlags.map { true }.toProperty(lifetime, false)
        )

    override val indicatorVm: TodoIndicatorVmImpl = TodoIndicatorVmImpl()
    override val initialized: MutableProperty<Boolean> = mutableProperty(false)
    override val currentItems: MutableProperty<List<TodoListItemVm>> = mutableProperty(emptyList())
    override val itemsByCategories: TodoListItemsByCategoriesImpl = TodoListItemsByCategoriesImpl()
    override val itemsByLinks: MutableProperty<Map<String, List<TodoListItemVm>>> = mutableProperty(emptyMap())
    internal val postponedActions: MutableList<() -> Unit> = ArrayList()

    init {
        // Each next() call ends the previous lifetime, so only the newest model's allItems
        // subscription writes currentItems.
        val itemsLifetimes = SequentialLifetimes(lifetime)
        editorVm.model.view(lifetime) { ltx, model ->
            if (model != null) {
                model.allItems.forEach(itemsLifetimes.next()) { items -> currentItems.value = items }
                // The indicator shows the remaining count, for example total 5 and completed 2
                // gives 3.
                model.progress.forEach(ltx) { progressVm ->
                    indicatorVm.update(progressVm.total - progressVm.completed)
                }
                // This is set only after the subscriptions above are attached, and it triggers the
                // postponed-action replay below.
                initialized.value = true

                recalculateItemsByCategoriesAndLinks(model)
                model.itemsUpdated.forEach(ltx) { recalculateItemsByCategoriesAndLinks(model) }
            } else {
                itemsByCategories.clear()
                itemsByLinks.value = emptyMap()
                currentItems.value = emptyList()
                initialized.value = false
            }
        }
        // Runs the actions requested before the editor model was ready
        initialized.whenTrue(lifetime) {
            // The queue is copied and cleared before running, so an action that queues itself
            // again lands in the emptied list rather than in the one being iterated.
            val postponedActionsToExecute = postponedActions.toList()
            postponedActions.clear()
            for (action in postponedActionsToExecute) {
                action()
            }
        }
    }

    /**
     * Rebuilds the status maps keyed by external id and by link for the four known categories,
     * then regroups all items by link.
     */
    private fun recalculateItemsByCategoriesAndLinks(model: TodoEditorVmInitialized) {
        val currentItems = model.allItems.value

        val idsForBlogs = mutableMapOf<String, TodoStatus>()
        val idsForChats = mutableMapOf<String, TodoStatus>()
        val idsForIssues = mutableMapOf<String, TodoStatus>()
        val idsForDocuments = mutableMapOf<String, TodoStatus>()
        val itemsForBlogs = mutableMapOf<String, TodoStatus>()
        val itemsForChats = mutableMapOf<String, TodoStatus>()
        val itemsForIssues = mutableMapOf<String, TodoStatus>()
        val itemsForDocuments = mutableMapOf<String, TodoStatus>()

        // Items are sorted by ascending status, so when two items share an extId or link, the one
        // with the higher status is put last and its entry wins.
        currentItems
            .sortedBy { it.record.status }
            .forEach {
                if (it.extId != null) {
                    // An item whose category is none of the four known ones adds nothing to these
                    // maps.
                    when (it.category.name) {
                        KnownCategories.blog.name -> idsForBlogs.put(it.extId, it.record.status)
                        KnownCategories.chat.name -> idsForChats.put(it.extId, it.record.status)
                        KnownCategories.issue.name -> idsForIssues.put(it.extId, it.record.status)
                        KnownCategories.document.name -> idsForDocuments.put(it.extId, it.record.status)
                    }
                }

                // Items with an empty link are left out of the category maps, but the groupBy
                // below still includes them.
                if (it.link.isNotEmpty()) {
                    when (it.category.name) {
                        KnownCategories.blog.name -> itemsForBlogs[it.link] = it.record.status
                        KnownCategories.chat.name -> itemsForChats[it.link] = it.record.status
                        KnownCategories.issue.name -> itemsForIssues[it.link] = it.record.status
                        KnownCategories.document.name -> itemsForDocuments[it.link] = it.record.status
                    }
                }
            }
        itemsByCategories.apply {
            setForBlogs(itemsForBlogs)
            setForChats(itemsForChats)
            setForIssues(itemsForIssues)
            setForDocuments(itemsForDocuments)
            setIds(
                idsForBlogs,
                idsForChats,
                idsForIssues,
                idsForDocuments
            )
        }

        // groupBy keeps the unsorted order of allItems inside each group.
        this@TodoListVmImpl.itemsByLinks.value = currentItems.groupBy { it.link }
    }

    override fun add(text: String, dueDate: JodaDate?) {
        if (initialized.value) {
            editorVm.model.value?.addTopItem(text, dueDate)
        } else {
            // The lambda calls add again, so when it is replayed it rechecks initialized.
            postponedActions.add { add(text, dueDate) }
        }
    }

    override fun addUnique(text: String) {
        if (initialized.value) {
            // Duplicates are detected by displayed content text, and only among current items, not
            // among queued adds.
            val alreadyExists = currentItems.value.any { it.record.content.display() == text }
            if (alreadyExists.not()) {
                add(text)
            }
        } else {
            postponedActions.add { addUnique(text) }
        }
    }

    override fun remove(text: String) {
        if (initialized.value) {
            // Here the argument is matched against the item's link, not its text, and only the
            // first match is deleted.
            val item = currentItems.value.firstOrNull { it.link == text }
            if (item != null) {
                editorVm.model.value?.deleteItem(item.anchor)
            }
        } else {
            postponedActions.add { remove(text) }
        }
    }

    override fun edit(id: String, text: String) {
        if (initialized.value) {
            // Items without a ref are skipped, which is what the !! below relies on.
            val item = currentItems.value.firstOrNull { it.ref != null && it.record.id == id }
            if (item != null) {
                editorVm.model.value?.editItemText(
                    item.ref!!.toTreeItem(item.optimistic, item.category), text, item.record.dueDate
                )
            }
        } else {
            postponedActions.add { edit(id, text) }
        }
    }

    override fun toggle(text: String, done: Boolean) {
        if (initialized.value) {
            // The first item whose displayed text equals the argument is toggled.
            val item = currentItems.value.firstOrNull { it.record.content.display() == text }
            if (item != null) {
                editorVm.model.value?.toggleItemDone(item.ref.toTreeItem(item.optimistic, item.category), done)
            }
        } else {
            postponedActions.add { toggle(text, done) }
        }
    }
}
