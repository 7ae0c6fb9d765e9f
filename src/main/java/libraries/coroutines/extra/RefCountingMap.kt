package libraries.coroutines.extra

import java.util.concurrent.CancellationException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * A Map in which values can be get, but also be created if they don't exist,
 * and an open 'reference' counter keeps track of how many operations are going on
 * with the value. When no ops are in progress, the value can be 'cleaned up'
 * (when cleanupValues == true).
 *
 * - getOrCreate: if value exists it will be returned, otherwise it will be created
 *                using valueConstructor, and optionally dropped automatically when reference count goes to zero
 */
class RefCountingMap<K, V>(
    internal val lifetime: Lifetime,
    internal val context: CoroutineContext,
    internal val cleanupValues: Boolean = true
) {

    /**
     * One mutex per key is created on first use and never removed, so getOrCreate and remove for
     * the same key never interleave.
     */
    private val locks = ConcurrentHashMap<K, Mutex>()
    private val values = ConcurrentHashMap<K, RefCountingValue<V>>()
    private val sizeCounter = AtomicInteger(0)
    val size get() = sizeCounter.get()


    suspend fun getOrCreate(usageLifetime: Lifetime, key: K, valueConstructor: suspend (valueLifetime: Lifetime) -> V) =
        locks.computeIfAbsent(key) { Mutex() }.withLock {
            // Under the key's lock a value is built at most once per key; putIfAbsent keeps any
            // entry already present instead of replacing it.
            val v = values[key]
                ?: doCreate(key, valueConstructor)
                    .let { newRefCountingValue ->
                        values.putIfAbsent(key, newRefCountingValue) ?: newRefCountingValue
                    }

            // The reference is tied to usageLifetime, so the value is released when every usage
            // lifetime has ended.
            v.refs.addRef(usageLifetime)
            v.value
        }


    suspend fun clear() {
        // Only keys that ever had a lock are visited; force drops values that still have
        // references, but their lifetimes are not terminated here.
        locks.keys.forEach {
            remove(it, force = true)
        }
    }


    internal suspend fun doCreate(key: K, valueConstructor: suspend (valueLifetime: Lifetime) -> V) =
        lifetime.nested().let { valueLifetime ->

            val refs = RefCounter {
                // once the value is no longer referenced, remove it and terminate its lifetime asynchronously
                if (cleanupValues) {
                    // Runs on the map's lifetime, so a cleanup still pending when that lifetime
                    // ends is cancelled.
                    launch(lifetime, context) {
                        try {
                            remove(key)?.let { v ->
                                v.lifetime.terminate()
                            }
                        } catch (t: Throwable) {
                            // Cancellation is rethrown so the launched job stops; any other
                            // failure is only logged.
                            if (t is InterruptedException || t is CancellationException) throw t
                            else log.error(t)
                        }
                    }
                }
            }

            // The count rises before the constructor runs, so a constructor that throws leaves
            // size one higher with no stored value.
            sizeCounter.incrementAndGet()

            val value = valueConstructor(valueLifetime)

            RefCountingValue(
                lifetime = valueLifetime,
                refs = refs,
                value = value
            )
        }


    internal suspend fun remove(key: K, force: Boolean = false) =
        locks[key]?.withLock {
            values[key]?.let { v ->
                if (force || v.refs.isNotInUse()) {
                    values.remove(key)
                    sizeCounter.decrementAndGet()
                    v
                } else null
            }
        }
}
