/*
 * Collects persistence callbacks until buildChanges reads them and clear resets them. For scalars,
 * only the last value per id is kept. For lists, every operation is kept per id in arrival order.
 */
package runtime.io

internal class PersistChangesBuilder: PersistListener {
    private val replacedValues = hashMapOf<Int, Any?>()
    private val listOperations =  hashMapOf<Int, MutableList<ListChange>>()

    override fun onValueReplaced(id: Int, value: Any?) {
        replacedValues[id] = value
    }

    override fun onListItemAdded(id: Int, index: Int, value: Any?) {
        (listOperations.getOrPut(id) { mutableListOf() }) += ListItemAdded(id, index, value)
    }

    override fun onListItemRemoved(id: Int, index: Int) {
        (listOperations.getOrPut(id) { mutableListOf() }) += ListItemRemoved(id, index)
    }

    override fun onListItemReplaced(id: Int, index: Int, value: Any?) {
        (listOperations.getOrPut(id) { mutableListOf() }) += ListItemReplaced(id, index, value)
    }

    override fun onListCleared(id: Int) {
        // Clearing replaces the list's pending operations, since earlier edits are moot after the
        // reset.
        listOperations[id] = mutableListOf(ListCleared(id))
    }

    /**
     * Value replacements come first, then each list's operations; the order across ids follows
     * hash map iteration, not call order.
     */
    fun buildChanges(): Array<PersistChange> {
        val res = mutableListOf<PersistChange>()
        for ((key, value) in replacedValues) {
            res += ValueReplaced(key, value)
        }
        for ((_, changes) in listOperations) {
            res += changes
        }
        return res.toTypedArray()
    }

    fun clear() {
        replacedValues.clear()
        listOperations.clear()
    }
}
