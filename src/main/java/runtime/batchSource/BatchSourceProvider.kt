/*
 * Sets the contract for providers that load sortable items per BatchQuery, with an optional total
 * and hanging flags. It also adds helpers that slice lists and sequences by start and count.
 */
package runtime.batchSource

import kotlin.math.min
import libraries.coroutines.extra.Lifetime
import runtime.reactive.Source

interface BatchSourceProvider<T:SortableItem> {
    val ignorable: Boolean

    val hangingAtStart: Boolean
        get() = false

    val updated: Source<Unit>

    val total: Int?
        get() = null

    suspend fun load(loadLt: Lifetime, query: BatchQuery): BatchSourceResponse<T>?
}

fun <T> List<T>.range(
    start: Int,
    count: Int
): List<T> {
    // A start past the end gives an empty list, and the end is clipped: size 10, start 8, count 5
    // returns indices 8 and 9.
    return if (start >= this.size) {
        emptyList()
    } else {
        subList(start, min(start + count, size))
    }
}

fun <T> Sequence<T>.range(start: Int, count: Int): List<T> {
    // Pulls at most start plus count elements from the sequence.
    return drop(start).take(count).toList()
}
