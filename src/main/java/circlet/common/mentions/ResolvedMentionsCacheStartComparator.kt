/*
 * Orders Pairs by the first index of their IntRange first element.
 */
package circlet.common.mentions

import kotlin.ranges.IntRange

class ResolvedMentionsCacheStartComparator<T>() : Comparator<T> {
    /**
     * For example, 4..9 against 1..2 compares 4 with 1, giving a positive result.
     */
    override fun compare(a: T, b: T): Int = ((a as Pair<*, *>).first as IntRange).first compareTo ((b as Pair<*, *>).first as IntRange).first
}
