/*
 * Implements AtomicInteger by delegating each operation to a JVM atomic integer.
 */
package runtime.async

internal class KAtomicInteger(initValue: Int) : AtomicInteger {
    private val ref = java.util.concurrent.atomic.AtomicInteger(initValue)
    override fun incrementAndGet(): Int {
        return ref.incrementAndGet()
    }
    /**
     * Returns the value from before the increment: from 5 it returns 5 and leaves 6.
     */
    override fun getAndIncrement(): Int {
        return ref.getAndIncrement()
    }
    override fun getAndDecrement(): Int {
        return ref.getAndDecrement()
    }
    override fun decrementAndGet(): Int {
        return ref.decrementAndGet()
    }
    override val value: Int
        get() = ref.get()
}
