package runtime.x

import libraries.coroutines.extra.Lifetimed
import runtime.reactive.Property

/**
 * A list that loads page by page: elements holds what is loaded so far, more() asks for the next
 * page while hasMore is true.
 */
interface XListElements<T> : Lifetimed {
    val elements: Property<List<T>>
    val ready: Property<Boolean>
    val isLoading: Property<Boolean>
    val hasMore: Property<Boolean>
    /**
     * Null when the total count is unknown, unlike elements, which is always a list.
     */
    val total: Property<Int?>

    suspend fun more()
}
