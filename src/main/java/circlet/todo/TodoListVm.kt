/*
 * Declares a to-do list view model: editor and indicator sub-models, reactive state such as the
 * current items and items grouped by link, and methods that change the items.
 */
package circlet.todo

import circlet.platform.api.JodaDate
import runtime.reactive.Property

interface TodoListVm {
    val editorVm: TodoEditorVm
    val indicatorVm: TodoIndicatorVm
    val initialized: Property<Boolean>
    val currentItems: Property<List<TodoListItemVm>>
    val itemsByCategories: TodoListItemsByCategories
    val itemsByLinks: Property<Map<String, List<TodoListItemVm>>>

    fun add(text: String, dueDate: JodaDate? = null)
    fun addUnique(text: String)
    fun remove(text: String)
    fun edit(id: String, text: String)
    fun toggle(text: String, done: Boolean)
}
