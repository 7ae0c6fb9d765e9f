/*
 * Replaces every incoming value with Unit before passing it to the wrapped sink.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

internal class MergeItemSink(private val lifetime: Lifetime, private val sink: (Any?) -> Unit) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    sink(Unit)
  }
}
