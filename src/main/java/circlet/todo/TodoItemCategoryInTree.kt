/*
 * Pairs a to-do category with its count of items.
 */
package circlet.todo

internal data class TodoItemCategoryInTree(
    val category: TodoItemCategory,
    val itemsCount: Int
)
