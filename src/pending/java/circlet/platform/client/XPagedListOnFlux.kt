package circlet.platform.client

import kotlinx.coroutines.sync.Mutex
import libraries.coroutines.extra.Lifetime
import runtime.async.AtomicInteger
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.RefComparableList
import runtime.reactive.Source

/**
 * Paged list state: elements, loading, failure and total as reactive properties.
 */
interface XPagedListOnFlux<T> {
    val lifetime: Lifetime
    val client: KCircletClient
    val batchSizeFn: (String?) -> Int
    val pendingRequests: AtomicInteger
    val mutex: Mutex

    /**
     * Whether server have more elements (though we may not have fetched them yet)
     */
    val hasMore: MutableProperty<Boolean>
    /**
     * Cursor for the next batch; null before the first fetch.
     */
    var start: String?

    val total: MutableProperty<Int?>
    /**
     * Failure message, or null when there is no failure.
     */
    val failure: MutableProperty<String?>

    val elements: Property<RefComparableList<T>>
    val isLoading: Property<Boolean>
    val batches: Source<BatchResult<T>>


    /**
     * Requests the next batch; returns a Boolean.
     */
    suspend fun more(): Boolean
    fun reset()
}
