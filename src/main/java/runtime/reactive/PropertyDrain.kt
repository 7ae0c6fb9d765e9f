/*
 * Returns its argument unchanged, as a singleton function object.
 */
package runtime.reactive

private object PropertyDrain : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return p1
    }
}
