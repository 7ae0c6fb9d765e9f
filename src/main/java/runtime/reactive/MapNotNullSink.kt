/*
 * Forwards only non-null values to the wrapped sink and drops nulls.
 */
package runtime.reactive

internal class MapNotNullSink(private val sink: (Any?) -> Unit) : (Any?) -> Unit {
  override fun invoke(value: Any?) {
    when(value) {
      is Any -> sink(value)
    }
  }
}
