/*
 * Builds (previous, current) pairs: given (x, a) and b it returns (a, b), and with no pair it
 * returns (null, b).
 */
package runtime.reactive

internal object ScanPreviousToCurrent: (Pair<Any?, Any?>?, Any?) -> Pair<Any?, Any?> {
  override fun invoke(pair: Pair<Any?, Any?>?, current: Any?): Pair<Any?, Any?> {
    val oldPair = pair
    return oldPair?.second to current
  }
}
