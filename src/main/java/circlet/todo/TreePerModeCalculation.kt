package circlet.todo

import circlet.client.api.TodoStatus
import circlet.platform.api.JodaDate
import circlet.platform.api.aTomorrow
import circlet.platform.api.dayOfMonth
import circlet.platform.api.formatDate
import circlet.platform.api.month
import circlet.platform.api.plusDays
import circlet.platform.api.toDate
import circlet.platform.api.year

/**
 * Builds the history view from closed items only; open and archived items are ignored.
 */
internal fun buildTreeForModeHistory(
    list: List<TodoListItemVm>,
    today: JodaDate
): TodoListVmTreeModel {
    val items = LinkedHashMap<TodoEditorGroup, MutableList<TodoListItemVm>>()
    // The key Int.MIN_VALUE sits below any day key built below for a positive year.
    val yesterdayGroup = TodoEditorGroup.Custom("Yesterday", Int.MIN_VALUE)
    // Caches one Custom group per day key, so every item closed on the same day lands in the same
    // group object.
    val groups = LinkedHashMap<Int, TodoEditorGroup>()
    for (vm in list) {
        val item = vm.record
        val updated = item.updated.toDate()
        val yesterday = today.plusDays(-1)
        val day = updated.dayOfMonth
        val month = updated.month
        val year = updated.year
        // prepare display groups:
        // i) closed items updated today or later are skipped
        // ii) closed items that were completed yesterday should go to yesterday group
        // iii) other closed items should go to history, one group per day (negative key keeps newest first).

        when (item.status) {
            TodoStatus.Closed -> {
                val group = when {
                    updated >= today -> null
                    updated == yesterday -> {
                        yesterdayGroup
                    }
                    else -> {
                        // year*10000 + month*100 + day packs the day into one integer that grows
                        // with the date, so distinct days never share a key.
                        val groupId = -(year * 10000 + month * 100 + day)
                        groups.getOrPut(groupId) {
                            TodoEditorGroup.Custom(updated.formatDate(), groupId)
                        }
                    }
                }
                // Closed items updated today or later fall out here.
                if (group == null) continue
                items.getOrPut(group) { mutableListOf() }.add(vm)
            }
            else -> {
            }
        }
    }
    return TodoListVmTreeModel(items)
}


/**
 * Builds the today view: open items that are overdue or due today, plus, if showTodayClosed is
 * set, items closed today.
 */
internal fun buildTreeForModeToday(
    list: List<TodoListItemVm>,
    plainMode: Boolean,
    today: JodaDate,
    showTodayClosed: Boolean = true
): TodoListVmTreeModel {
    val items = LinkedHashMap<TodoEditorGroup, MutableList<TodoListItemVm>>()
    for (vm in list) {
        val item = vm.record
        // An item with no due date counts as due today, so it shows in the today group.
        val dueDate = item.dueDate ?: today
        val updated = item.updated.toDate()

        // In plainMode the overdue and today items share the single Plain group.
        val groupForToday = if (plainMode) TodoEditorGroup.Plain else TodoEditorGroup.Today
        val groupForOverdue = if (plainMode) TodoEditorGroup.Plain else TodoEditorGroup.Overdue
        when (item.status) {
            TodoStatus.Open -> {
                val group: TodoEditorGroup? = when {
                    dueDate < today -> groupForOverdue
                    dueDate == today -> groupForToday
                    else -> null
                }
                // Open items due after today are left for the later view.
                if (group == null) continue
                items.getOrPut(group) { mutableListOf() }.add(vm)
            }
            TodoStatus.Closed -> {
                if (updated == today && showTodayClosed) {
                    items.getOrPut(TodoEditorGroup.Completed) { mutableListOf() }.add(vm)
                }
            }
            TodoStatus.Archived -> {
            }
        }
    }
    return TodoListVmTreeModel(items)
}


/**
 * Builds the later view from open items due tomorrow or after; closed and archived items are
 * skipped.
 */
internal fun buildTreeForModeLater(
    list: List<TodoListItemVm>,
    today: JodaDate
): TodoListVmTreeModel {
    val items = LinkedHashMap<TodoEditorGroup, MutableList<TodoListItemVm>>()
    // Tomorrow comes from aTomorrow, not from the today parameter.
    val tomorrow = aTomorrow
    val groups = LinkedHashMap<Int, TodoEditorGroup>()
    for (vm in list) {
        val item = vm.record
        // An undated item gets today as its date, which is only kept if today equals or passes
        // aTomorrow.
        val dueDate = item.dueDate ?: today
        val day = dueDate.dayOfMonth
        val month = dueDate.month
        val year = dueDate.year

        when (item.status) {
            TodoStatus.Open -> {
                val group = when {
                    dueDate == tomorrow -> TodoEditorGroup.Tomorrow
                    // Future days are keyed by the positive packed year, month and day, one cached
                    // group per day.
                    dueDate > tomorrow -> groups.getOrPut(year * 10000 + month * 100 + day) {
                        TodoEditorGroup.Custom(dueDate.formatDate(), year * 10000 + month * 100 + day)
                    }
                    else -> null
                }
                if (group == null) continue
                items.getOrPut(group) { mutableListOf() }.add(vm)
            }
            else -> {
            }
        }
    }
    return TodoListVmTreeModel(items)
}
