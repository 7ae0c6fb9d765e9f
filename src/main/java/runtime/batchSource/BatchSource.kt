package runtime.batchSource

import runtime.reactive.Property
import runtime.reactive.Source

/**
 * A stream of items read one by one with peek and pop; reset rewinds to the first buffered item.
 */
interface BatchSource<T> {
    val hasMore: Property<Boolean>
    val loadingItems: Property<Boolean>
    val updated: Source<Unit>
    val resurrected: Source<Unit>
    val total: Int?

    fun reset()
    fun reload(batch: Int)
    /**
     * Only peek suspends; pop does not, so it cannot wait for a batch to load.
     */
    suspend fun peek(): T?
    fun pop(): T
}
