/*
 * Merges several sources by keeping each one's latest value and calling combiner on the full list
 * whenever any source emits.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

internal class CombineLatestSource(
    private val sources: List<Source<Any?>>,
    private val combiner: (List<Any?>) -> Any?) : Source<Any?> {
  override fun forEach(lifetime: Lifetime, sink: (Any?) -> Unit) {
    val latestValues = MutableList<Maybe<Any?>>(sources.size) { Maybe.None }
    sources.forEachIndexed { index, source ->
      source.forEach(lifetime) {
        latestValues[index] = Maybe.Just(it)
        // emit only once every source has produced at least one value
        if ( latestValues.all { it.hasValue } ) {
          // The cast holds because the check above just confirmed every slot is Just; values stay
          // in source order.
          val evaluatedValues = latestValues.map { (it as Maybe.Just<Any?>).value }
          sink(combiner(evaluatedValues))
        }
      }
    }
  }
}
