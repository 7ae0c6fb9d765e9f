/*
 * Holds a to-do tree split into open and done parts, either possibly absent.
 */
package circlet.todo

class TodoFilteredTreeModel(
    val open: TodoListVmTreeModel?,
    val done: TodoListVmTreeModel?
)
