/*
 * Forwards a value to the wrapped sink only when it is non-null.
 */
package runtime.reactive

internal class FilterIsInstanceSink(private val sink: (Any?) -> Unit) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when(value) {
      is Any -> sink(value)
    }
  }
}
