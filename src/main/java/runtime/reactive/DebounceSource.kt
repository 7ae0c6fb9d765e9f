/*
 * Delays each upstream value by delay through the dispatcher, and drops it if the lifetime that
 * view gave that value has ended by then.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import runtime.Dispatcher

internal class DebounceSource(private val src: Source<Any?>, private val dispatcher: Dispatcher, private val delay: Int) : Source<Any?> {
  override fun forEach(lifetime: Lifetime, sink: (Any?) -> Unit) {
    src.view(lifetime) { lt, value ->
      dispatcher.dispatch(delay) {
        if (!lt.isTerminated) {
          sink(value)
        }
      }
    }
  }
}
