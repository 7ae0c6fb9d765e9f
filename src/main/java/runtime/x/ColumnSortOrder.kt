/*
 * Two sort directions for a column: ascending or descending.
 */
package runtime.x

enum class ColumnSortOrder {
    ASC,
    DESC
}
