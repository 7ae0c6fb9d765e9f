package runtime.batchSource

import libraries.coroutines.extra.Lifetime
import runtime.reactive.Source

interface BatchSourceProvider<T:SortableItem> {
    val ignorable: Boolean

    val hangingAtStart: Boolean
        get() = false

    val updated: Source<Unit>

    /**
     * Defaults to null; implementations that know the item count can override this.
     */
    val total: Int?
        get() = null

    suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<T>?
}
