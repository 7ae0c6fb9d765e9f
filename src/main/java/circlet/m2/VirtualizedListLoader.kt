package circlet.m2

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.reactive.Property
import runtime.reactive.mutableProperty

/**
 * What a loader had loaded, handed to the next loader of the same list so it starts from it.
 */
class VirtualizedListLoaderCache<T>(val items: Map<Int, T>, val totalCount: Int?)

/**
 * Loads a long list by index in batches, as the view asks for ranges of it through [loadRange]: from
 * the first index not loaded yet, at least [batchSize] items and [prefetch] items past the range's end.
 * The batch offset is the index of the first item asked for.
 */
class VirtualizedListLoader<T>(
    override val lifetime: Lifetime,
    private val batchSize: Int,
    private val prefetch: Int,
    cache: VirtualizedListLoaderCache<T>? = null,
    private val load: suspend (BatchInfo) -> Batch<T>
) : Lifetimed {
    /**
     * Items from the cache are shown at once, without a request.
     */
    private val loaded = mutableProperty(cache?.items ?: emptyMap())
    /**
     * Indices already cached count as requested, so they are never loaded again.
     */
    private val requested = loaded.value.keys.toMutableSet()
    private val count = mutableProperty(cache?.totalCount)

    val items: Map<Int, T> get() = loaded.value
    val totalCount: Property<Int?> get() = count

    fun loadRange(range: IntRange) {
        val total = count.value
        // Once the total is known, indices past it are never asked for.
        val missing = range.filter { it !in requested && (total == null || it < total) }
        if (missing.isEmpty()) return
        val from = missing.first()
        // Example: with batchSize 20 and prefetch 10, the range 15..30 after 0..19 is loaded gives
        // from 20 and size max(20, 30+10-20+1) = 21, so the request covers 20..40.
        val size = maxOf(batchSize, missing.last() + prefetch - from + 1)
        // Marked before the request starts, so a repeated call during loading does not ask again.
        requested.addAll(from until from + size)
        launch(lifetime, Ui) {
            val batch = load(BatchInfo(from.toString(), size))
            // Each item is stored at its index, from + position in the batch. A later batch
            // overwrites the same index.
            loaded.value = loaded.value + batch.data.withIndex().associate { (i, item) -> from + i to item }
            // A batch without a total keeps the last known one.
            batch.totalCount?.let { count.value = it }
        }
    }
}
