/*
 * Atomic integer counter; atomicInt makes a KAtomicInteger starting at initValue.
 */
package runtime.async

interface AtomicInteger {
    fun incrementAndGet(): Int

    fun getAndIncrement(): Int

    fun getAndDecrement(): Int

    fun decrementAndGet(): Int

    val value: Int
}

fun atomicInt(initValue: Int): AtomicInteger = KAtomicInteger(initValue)
