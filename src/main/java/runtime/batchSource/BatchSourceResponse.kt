/*
 * Holds a list of SortableItem values together with an index.
 */
package runtime.batchSource

class BatchSourceResponse<T: SortableItem>(
    val items: List<T>,
    val nextIndex: Int
) {
    /**
     * Gives an empty item list; only the index is supplied.
     */
    constructor(nextIndex: Int) : this(listOf<T>(), nextIndex)
}
