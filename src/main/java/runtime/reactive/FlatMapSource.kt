/*
 * Maps each value to a source and subscribes to it under the per-value lifetime that view
 * supplies.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

internal class FlatMapSource(private val src: Source<Any?>, private val f: (Any?) -> Source<Any?>) : Source<Any?> {
  override fun forEach(lifetime: Lifetime, sink: (Any?) -> Unit) {
    src.view(lifetime) { lt, value ->
      f(value).forEach(lt, sink)
    }
  }
}
