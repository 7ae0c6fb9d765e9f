/*
 * Swallows values while the shared counter is positive, decrementing it each time, so a counter of
 * 2 drops two values and then forwards the rest.
 */
package runtime.reactive

import kotlin.jvm.internal.Ref

internal class SkipSink(private val currentCount: Ref.IntRef, private val sink: (Any?) -> Unit) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    if (currentCount.element > 0) {
      currentCount.element--
    } else {
      sink(value)
    }
  }
}
