/*
 * String helpers: a polynomial hash that does not depend on platform hashCode, and splitting a
 * string at the first or last separator.
 */
package runtime.stringUtils

fun String?.getPlatformIndependentHash(): Int {
    if (this == null) return 0
    var accumulator = 19
    for (c in this)
        // Overflow wraps around under Int arithmetic; for example, "a" gives 19*31+97 = 686.
        accumulator = accumulator * 31 + c.code
    return accumulator
}

fun String.partition(sep: Char): Pair<String, String> {
    val idx = this.indexOf(sep)
    return if (idx < 0)
        this to ""
    else
        this.substring(0, idx) to this.substring(idx + 1)

}

/**
 * For example, "a.b.c" gives ("a.b", "c"). With no match the whole string becomes the second part,
 * the reverse of partition.
 */
fun String.partitionAtLast(sep: String): Pair<String, String> {
    val idx = this.lastIndexOf(sep)
    return if (idx < 0)
        "" to this
    else
        this.substring(0, idx) to this.substring(idx + sep.length)
}
