package runtime.batchSource

import kotlin.math.min

fun <T> List<T>.range(
    start: Int,
    count: Int
): List<T> {
    // Clamps the end to size so a short tail returns fewer items; a start past the end returns
    // empty.
    return if (start >= this.size) {
        emptyList()
    } else {
        subList(start, min(start + count, size))
    }
}

fun <T> Sequence<T>.range(start: Int, count: Int): List<T> {
    return drop(start).take(count).toList()
}
