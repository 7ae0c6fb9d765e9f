/*
 * Change record of the element removed at index from list id.
 */
package runtime.io

internal class ListItemRemoved(val id: Int, val index: Int): ListChange()
