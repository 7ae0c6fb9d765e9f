/*
 * Merges several batch sources into one list ordered by item weight, loading a batch at a time.
 * Each fetch repeatedly takes the head item of the remaining source with the highest weight, and
 * skips keys it has already seen. A mutex serializes appends, reloads and resurrects, which extend
 * or rebuild the shared elements list and keys set. Updates and resurrections from the sources
 * trigger these asynchronously.
 */
package runtime.batchSource

import kotlin.math.max

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed

import runtime.matchers.match
import runtime.reactive.MutableProperty
import runtime.reactive.listMap
import runtime.reactive.mutableProperty
import runtime.reactive.property.map

class BatchSourceAggregator<T : SortableItem>(
    override val lifetime: Lifetime,
    val batch: Int = 30,
    private val buckets: List<BatchSource<out T>>,
    internal val addHangingItemsSequentially: Boolean = false
) : Lifetimed {
    private val mutex = Mutex()

    val keys = mutableSetOf<String>()

    val elements: MutableProperty<List<T>?> = mutableProperty(null)

    /**
     * True while any bucket reports more items.
     */
    val hasMore = map(listMap(buckets.map { it.hasMore })) { states -> states.any { it } }

    private val expectedElementsCount = map(elements) { e ->
        val l = e?.size ?: 0
        // Counts the items still needed to fill the current batch: with batch 30, 45 elements give
        // 15 and 60 give 30.
        batch - l % batch
    }

    /**
     * True when the list is empty or the last batch is only partly filled, e.g. 45 elements at
     * batch 30; false at exact multiples such as 60.
     */
    private val itemsExpected = map(elements, expectedElementsCount) { e, s -> (e?.size ?: 0) == 0 || s in 1 until batch }

    val loadingItems =
        map(listMap(buckets.map { it.loadingItems }), itemsExpected) { states, expected -> expected && states.any { it } }

    init {
        buckets.forEach { bucket ->
            bucket.updated.forEach(lifetime) { GlobalScope.launch { reload(bucket) } }
            bucket.resurrected.forEach(lifetime) { GlobalScope.launch { resurrect() } }
        }
    }

    suspend fun more() {
        appendMore(batch)
    }

    internal suspend fun appendMoreItems() {
        // Tops up only a partly filled batch, so 45 elements fetch 15 more.
        if (itemsExpected.value) appendMore(expectedElementsCount.value)
    }

    // new items go in front of the first item with weight 1073741824, the rest is kept after them
    internal suspend fun appendMore(count: Int) = mutex.withLock {
        val extraItems = moreItems(count)
        elements.value = (elements.value?.takeWhile { it.weight != 1073741824 } ?: emptyList()) + extraItems +
                (elements.value?.dropWhile { it.weight != 1073741824 } ?: emptyList())
    }

    internal suspend fun reload(bucket: BatchSource<out T>) = mutex.withLock {
        bucket.reload(batch)
        buckets.filterNot { it == bucket }.forEach { it.reset() }
        keys.clear()
        // Refetches at least as many items as were shown, so a list of 45 is rebuilt with 45
        // rather than 30.
        elements.value = moreItems(max(elements.value?.size ?: 0, batch))
    }

    internal suspend fun resurrect() = mutex.withLock {
        buckets.forEach { it.reset() }
        keys.clear()
        elements.value = moreItems(max(elements.value?.size ?: 0, batch))
    }

    internal suspend fun moreItems(count: Int): List<T> {
        val result = mutableListOf<T>()
        while (result.size < count) {
            val bucket = buckets
                .filter { it.hasMore.value }
                .maxByOrNull { it.peek()?.weight?.match() ?: -1 } ?: break
            bucket.peek() ?: break
            // An item whose key was already taken is still popped but dropped, so an item with the
            // same key appears once across all buckets.
            bucket.pop().let { element -> if (keys.add(element.key)) result.add(element) }
        }
        return result
    }
}
