/*
 * Change record of the element at index in list id overwritten with value.
 */
package runtime.io

internal class ListItemReplaced(val id: Int, val index: Int, val value: Any?): ListChange()
