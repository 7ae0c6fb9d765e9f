package circlet.todo

/**
 * A group of the to-do tree. The tree shows its groups in ascending [order]: overdue, today (or the
 * single plain group), completed and tomorrow first, then the per-day groups, whose order the tree
 * builders derive from the day.
 */
sealed class TodoEditorGroup(val name: String, val order: Int) {
    object Overdue : TodoEditorGroup("Overdue", 1)
    object Today : TodoEditorGroup("Today", 2)
    /**
     * Shares order 2 with Today, so it takes today's place when the list is not split by day.
     */
    object Plain : TodoEditorGroup("Tasks", 2)
    object Completed : TodoEditorGroup("Completed", 3)
    object Tomorrow : TodoEditorGroup("Tomorrow", 4)
    class Custom(name: String, order: Int) : TodoEditorGroup(name, order)
}
