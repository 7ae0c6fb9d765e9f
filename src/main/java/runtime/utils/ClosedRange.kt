/*
 * Integer and double ClosedRange helpers shift ranges by an offset, shrink them, clamp them to
 * bounds, iterate over them and cut ranges out of ranges. The integer minus overloads build on one
 * another. Cutting one range from another gives zero to two pieces. The collection forms apply
 * that cut to each piece. Subtracting several ranges folds one cut at a time over the growing list
 * of pieces. Double subtraction keeps the shared endpoints in its pieces.
 */
package runtime.utils

// An IntRange with no elements (start is greater than endInclusive).
val EMPTY_INT_RANGE = IntRange(0, -1)

operator fun ClosedRange<Double>.plus(value: Double): ClosedRange<Double> = (start + value)..(endInclusive + value)

operator fun ClosedRange<Double>.minus(value: Double): ClosedRange<Double> = (start - value)..(endInclusive - value)

operator fun ClosedRange<Int>.plus(value: Int) = IntRange(start + value, endInclusive + value)

operator fun ClosedRange<Int>.minus(value: Int) = IntRange(start - value, endInclusive - value)

/**
 * Moves both ends inward by value, so 0..10 collapseBy 2 gives 2..8; a value past the midpoint
 * yields an empty range.
 */
fun ClosedRange<Int>.collapseBy(value: Int) = IntRange(start + value, endInclusive - value)

infix fun ClosedRange<Int>.limitedBy(constrains: ClosedRange<Int>) =
        IntRange(maxOf(start, constrains.start), minOf(endInclusive, constrains.endInclusive))

/**
 * Clamps to the constraint, then shifts so its start becomes 0: 5..20 relativeTo 10..30 clamps to
 * 10..20, then gives 0..10.
 */
infix fun ClosedRange<Int>.relativeTo(constrains: ClosedRange<Int>) =
        (this limitedBy constrains) - constrains.start

operator fun ClosedRange<Int>.minus(ranges: Collection<ClosedRange<Int>>): List<ClosedRange<Int>> {
    // Each pass cuts the next range out of every piece left so far, so the result can hold several
    // disjoint pieces.
    var newRanges = listOf(this)
    for (range in ranges) {
        newRanges = newRanges - range
    }
    return newRanges
}

// Returns the parts of this range that remain after cutting out the given range.
operator fun ClosedRange<Int>.minus(range: ClosedRange<Int>): List<ClosedRange<Int>> {
    val ranges = ArrayList<ClosedRange<Int>>()

    if (range.contains(start) && range.contains(endInclusive)) return ranges

    if (range.start <= endInclusive && start <= range.endInclusive) {
        // Keeps a left piece only when the cut starts after this start; 0..10 minus 4..6 gives
        // 0..3 here and 7..10 below, since 6 lies in 0 until 10.
        if (IntRange(start + 1, endInclusive).contains(range.start)) {
            ranges.add(IntRange(start, minOf(range.start - 1, endInclusive)))
        }
        if ((start until endInclusive).contains(range.endInclusive)) {
            ranges.add(IntRange(maxOf(range.endInclusive + 1, start), endInclusive))
        }
    } else {
        ranges.add(this)
    }

    return ranges
}

fun ClosedRange<Double>.subtract(range: ClosedRange<Double>): List<ClosedRange<Double>> {
    val ranges = ArrayList<ClosedRange<Double>>()

    if (range.contains(start) && range.contains(endInclusive)) return ranges

    if (range.start > endInclusive || start > range.endInclusive) {
        ranges.add(this)
    } else {
        // Pieces end at range.start and begin at range.endInclusive inclusively, so 0.0..10.0
        // subtract 4.0..6.0 gives 0.0..4.0 and 6.0..10.0.
        if (start != range.start && (start..endInclusive).contains(range.start)) {
            ranges.add(start..range.start)
        }
        if (endInclusive != range.endInclusive && (start..endInclusive).contains(range.endInclusive)) {
            ranges.add(range.endInclusive..endInclusive)
        }
    }

    return ranges
}

fun ClosedRange<Int>.forEach(handler: (Int) -> Unit) {
    for (value in start..endInclusive) handler(value)
}

fun <T> ClosedRange<Int>.map(mapper: (Int) -> T): List<T> {
    val list = ArrayList<T>(10)
    for (value in start..endInclusive) list.add(mapper(value))
    return list
}

fun ClosedRange<Int>.any(handler: (Int) -> Boolean): Boolean {
    // Stops at the first value the handler accepts.
    for (value in start..endInclusive) if (handler(value)) return true

    return false
}

operator fun Collection<ClosedRange<Int>>.minus(range: ClosedRange<Int>): List<ClosedRange<Int>> {
    val newCollection = ArrayList<ClosedRange<Int>>()
    for (element in this) newCollection.addAll(element - range)
    return newCollection
}

operator fun Collection<ClosedRange<Int>>.minus(ranges: Collection<ClosedRange<Int>>): List<ClosedRange<Int>> {
    val newCollection = ArrayList<ClosedRange<Int>>()
    for (element in this) newCollection.addAll(element - ranges)
    return newCollection
}

infix fun ClosedRange<Double>.contains(range: ClosedRange<Double>) = start <= range.start && endInclusive >= range.endInclusive

/**
 * Ranges that only touch at an endpoint, such as 0.0..1.0 and 1.0..2.0, count as intersecting.
 */
infix fun ClosedRange<Double>.intersects(range: ClosedRange<Double>) = !(start > range.endInclusive || endInclusive < range.start)
