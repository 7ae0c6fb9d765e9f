/*
 * Maps each value to a source and subscribes to it under the outer lifetime, so every inner
 * subscription shares that lifetime instead of getting its own.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

internal class MergeMapSource(private val src: Source<Any?>, private val f: (Any?) -> Source<Any?>) : Source<Any?> {
  override fun forEach(lifetime: Lifetime, sink: (Any?) -> Unit) {
    src.forEach(lifetime) { value ->
      f(value).forEach(lifetime, sink)
    }
  }
}
