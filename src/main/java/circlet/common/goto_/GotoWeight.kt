package circlet.common.goto_

/**
 * Bit set in a go-to item weight when the item is starred, so starred items rank above the
 * others with the same match.
 */
private const val STARRED_BIT = 0x2000000

/**
 * A bitwise or, so a weight that already has the bit set is left unchanged.
 */
fun Int.withStar(starred: Boolean): Int = if (starred) this or STARRED_BIT else this
