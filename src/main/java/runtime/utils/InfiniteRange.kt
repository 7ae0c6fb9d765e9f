/*
 * A range whose bounds may be null, meaning unbounded on that side, tested against single values
 * and closed ranges. Emptiness is checked before bounds, and equals and hashCode treat every empty
 * range as one value.
 */
package runtime.utils

public data class InfiniteRange<T : Comparable<T>>(public val start: T? = null, public val endInclusive: T? = null) {

    public operator fun contains(value: T): Boolean {
        if (start != null && (value < start)) return false
        if (endInclusive != null && value > endInclusive) return false
        return true
    }
    public operator fun contains(range: ClosedRange<T>): Boolean {
        // An empty argument counts as contained even when this range is empty.
        if (range.isEmpty()) return true
        if (isEmpty()) return false
        return (start == null || start <= range.start) && (endInclusive == null || endInclusive >= range.endInclusive)
    }
    public infix fun intersects(range: ClosedRange<T>): Boolean {
        if (isEmpty()) return false
        if (range.isEmpty()) return false
        // Example: (null, 5) intersects 3..8 because 5 >= 3.
        return (start == null || start <= range.endInclusive) && (endInclusive == null || endInclusive >= range.start)
    }

    /**
     * A range with a null bound is never empty.
     */
    public fun isEmpty(): Boolean = start != null && endInclusive != null && start > endInclusive

    // All empty ranges are equal to each other
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InfiniteRange<*>) return false
        return isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive
    }

    override fun hashCode(): Int {
        // The constant keeps the hash equal for all empty ranges, matching equals.
        if (isEmpty()) return -1
        var result = start?.hashCode() ?: 0
        result = 31 * result + (endInclusive?.hashCode() ?: 0)
        return result
    }
}
