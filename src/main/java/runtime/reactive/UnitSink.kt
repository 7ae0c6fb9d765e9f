/*
 * A shared sink that takes any value and does nothing with it.
 */
package runtime.reactive

internal object UnitSink : (Any?) -> Unit {
    override fun invoke(v: Any?) {
    }
}
