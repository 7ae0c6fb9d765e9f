/*
 * Change record of a value inserted at index in list id.
 */
package runtime.io

internal class ListItemAdded(val id: Int, val index: Int, val value: Any?): ListChange()
