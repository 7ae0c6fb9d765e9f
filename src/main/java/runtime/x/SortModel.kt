/*
 * Pairs a column identifier with its sort order as an immutable value.
 */
package runtime.x

data class SortModel(val columnId: String, val order: ColumnSortOrder)
