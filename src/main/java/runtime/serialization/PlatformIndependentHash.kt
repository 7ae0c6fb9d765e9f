package runtime.serialization

/**
 * Folds chars as acc*31+code from 19, so "a" gives 19*31+97 = 686; null gives 0, and Long overflow
 * wraps silently.
 */
fun String?.platformIndependentHash(initial: Long = 19): Long =
    this?.fold(initial) { acc, c -> acc * 31 + c.toLong() } ?: 0L

/**
 * Adds 1 so that zero still changes the hash: 0 with the default seed gives 19*31+1 = 590.
 */
fun Int.platformIndependentHash(initial: Long = 19): Long =
    initial * 31 + (this + 1)

fun Long.platformIndependentHash(initial: Long = 19): Long =
    initial * 31 + (this + 1L)

fun String?.platformIndependentIntHash(initial: Int = 19): Int =
    this?.fold(initial) { acc, c -> acc * 31 + c.code } ?: 0

// TODO: obtain platform independent hash code for all the App Descriptor implementations:
// TODO: Date.longValue + hashCodes of all the registered RouteDescriptors
