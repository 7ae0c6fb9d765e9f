/*
 * Caches an eagerly built value behind a soft reference, rerunning the initializer whenever the
 * collector or clear() has dropped it.
 */
package runtime.utils

import java.lang.ref.SoftReference

class SoftReferenceHolder<T>(val initializer: () -> T) {

    @Volatile
    private var ref = SoftReference(initializer())

    fun get(): T {
        var value = ref.get()
        if (value == null) {
            value = initializer()
            ref = SoftReference(value)
        }
        return value as T
    }

    fun clear() {
        ref.clear()
    }
}
