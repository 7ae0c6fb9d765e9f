/*
 * Tallies resolve hops and refs; it counts as non-empty only once refs is positive.
 */
package circlet.platform.client

class ResolveStats {
    var hops: Int = 0
    var refs: Int = 0
    val refsSequence = mutableListOf<List<String>>()

    fun isNotEmpty(): Boolean {
        return refs > 0
    }
}
