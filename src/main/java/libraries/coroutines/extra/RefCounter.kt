package libraries.coroutines.extra

import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts references, each held for a lifetime; [onUnreferenced] runs each time the last one ends.
 */
internal class RefCounter(private val onUnreferenced: () -> Unit) {

    private val count = AtomicInteger(0)

    fun addRef(lifetime: Lifetime) {
        // Counted before registering, so an ended lifetime gives +1 then -1 at once.
        count.incrementAndGet()
        lifetime.addOrCallImmediately {
            if (count.decrementAndGet() == 0) onUnreferenced()
        }
    }

    fun isNotInUse(): Boolean = count.get() == 0
}

internal class RefCountingValue<V>(
    val lifetime: LifetimeSource,
    val refs: RefCounter,
    val value: V
)
