package circlet.todo

/**
 * The to-do items of one mode, grouped; [tree] lists the groups in ascending group order and keeps
 * the items of each group in the order given.
 */
class TodoListVmTreeModel(groups: Map<TodoEditorGroup, List<TodoListItemVm>>) {
    /**
     * sortedBy is stable and associate keeps order, so groups with equal order keep their input
     * order.
     */
    val tree: Map<TodoEditorGroup, List<TodoListItemVm>> =
        groups.entries.sortedBy { it.key.order }.associate { it.key to it.value }
}
