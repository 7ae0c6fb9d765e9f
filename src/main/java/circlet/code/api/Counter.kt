/*
 * Holds resolved and unresolved tallies; total is summed on each read.
 */
package circlet.code.api

data class Counter(val resolved: Int = 0, val unresolved: Int = 0) {
    val total: Int
        get() = resolved + unresolved

    companion object {
        val ZERO = Counter(0, 0)
    }
}
