package runtime.text

/**
 * Exclusive end, so start 4 and length 3 give 7.
 */
val TextRange.end: Int get() = start + length

/**
 * Half-open, so start 4 and length 3 cover 4, 5 and 6.
 */
fun TextRange.toRange(): IntRange = start until end
