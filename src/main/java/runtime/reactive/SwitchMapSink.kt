/*
 * Maps each value to a source and subscribes to it with sequentialLifetimes.next(), so each inner
 * source gets the next lifetime in the sequence.
 */
package runtime.reactive

internal class SwitchMapSink(private val f: (Any?) -> Source<Any?>, private val sequentialLifetimes: SequentialLifetimes, private val sink: (Any?) -> Unit) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    f(value).forEach(sequentialLifetimes.next()) {
      sink(it)
    }
  }
}
