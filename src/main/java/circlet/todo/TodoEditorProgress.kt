package circlet.todo

/**
 * Tasks due by today and tasks closed today, against the closed ones.
 */
data class TodoEditorProgress(val total: Int, val completed: Int)
