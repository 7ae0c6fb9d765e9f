/*
 * Orders Triples by the last index of their IntRange third element.
 */
package circlet.common.mentions

import kotlin.ranges.IntRange

class ResolvedMentionsCacheRangeEndComparator<T>() : Comparator<T> {
    /**
     * For example, 2..5 against 0..3 compares 5 with 3, giving a positive result.
     */
    override fun compare(a: T, b: T): Int = ((a as Triple<*, *, *>).third as IntRange).last compareTo ((b as Triple<*, *, *>).third as IntRange).last
}
