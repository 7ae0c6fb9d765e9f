/*
 * Change record saying the persisted list with this id was emptied.
 */
package runtime.io

internal class ListCleared(val id: Int): ListChange()
