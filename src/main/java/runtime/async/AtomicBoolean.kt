/*
 * Atomic boolean flag; atomicBoolean makes a KAtomicBoolean holding initValue.
 */
package runtime.async

interface AtomicBoolean {
    fun compareAndSet(expect: Boolean, update: Boolean): Boolean

    val value: Boolean
}

fun atomicBoolean(initValue: Boolean): AtomicBoolean = KAtomicBoolean(initValue)
