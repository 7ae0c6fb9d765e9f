/*
 * Subtracts minute-of-day values, wrapping past midnight: (1380, 60) gives 120.
 */
package circlet.common.calendar

fun Pair<Int, Int>.toDuration(): Int {
    val duration = second - first
    if (duration < 0) return duration + 24 * 60
    return duration
}
