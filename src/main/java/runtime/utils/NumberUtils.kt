package runtime.utils

/**
 * Clamps the value to the range [0..100], treating null as 0.
 */
fun Int?.toValidPercent(): Int {
    // For example, 150 gives 100, -5 gives 0.
    return (this ?: 0).coerceAtMost(100).coerceAtLeast(0)
}
