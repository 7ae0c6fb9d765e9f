/*
 * Passes each non-null value on to the wrapped sink and drops nulls.
 */
package runtime.reactive

internal class FilterNotNullSink(private val sink: (Any?) -> Unit) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    if (value != null) {
      sink(value)
    }
  }
}
