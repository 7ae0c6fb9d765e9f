/*
 * Implements AtomicBoolean by delegating both the compare-and-set and the read to a JVM atomic
 * boolean.
 */
package runtime.async

internal class KAtomicBoolean(initValue: Boolean) : AtomicBoolean {
    private val ref = java.util.concurrent.atomic.AtomicBoolean(initValue)
    override fun compareAndSet(expect: Boolean, update: Boolean): Boolean {
        return ref.compareAndSet(expect, update)
    }
    override val value: Boolean
        get() = ref.get()
}
