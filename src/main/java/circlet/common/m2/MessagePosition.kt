package circlet.common.m2

/**
 * Where a focused message stands in the range of messages loaded around it.
 */
enum class MessagePosition {
    First,
    Middle
}

/**
 * At most limit items around index: starting at it (First) or with it in the middle (Middle),
 * shifted to stay inside the list.
 */
fun <T> List<T>.getRange(index: Int, position: MessagePosition, limit: Int): List<T> {
    val wanted = when (position) {
        MessagePosition.First -> index
        MessagePosition.Middle -> index - limit / 2
    }
    // The upper clamp comes first, then the clamp at zero, so a list shorter than limit starts at
    // 0. For example, size 5, limit 10 and Middle at index 3 give 0 until 5.
    val start = wanted.coerceAtMost(size - limit).coerceAtLeast(0)
    val end = (start + limit).coerceAtMost(size)
    return subList(start, end)
}
