package runtime.io

/**
 * Receives every change made to persisted values and lists, each identified by its id.
 */
interface PersistListener {
    fun onValueReplaced(id: Int, value: Any?)

    /**
     * index is the new item's position; items at or after it move up by one.
     */
    fun onListItemAdded(id: Int, index: Int, value: Any?)

    fun onListItemRemoved(id: Int, index: Int)

    fun onListItemReplaced(id: Int, index: Int, value: Any?)

    fun onListCleared(id: Int)
}
