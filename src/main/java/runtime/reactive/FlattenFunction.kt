/*
 * Identity function on sources that returns the given source unchanged.
 */
package runtime.reactive

internal object FlattenFunction: (Source<Any?>) -> Source<Any?> {
  override fun invoke(value: Source<Any?>): Source<Any?> {
    return value
  }
}
