/*
 * Runs calc once per key and caches the result. Concurrent compute calls for one key await the
 * same Deferred. get only reads values that an earlier compute has already stored.
 */
package circlet.platform.client

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.async
import runtime.ui

class ComputeOnce<Key : Any, Value>(
        val lifetime: Lifetime,
        val calc: suspend (Key) -> Value
) {
    private val cache = mutableMapOf<Key, Value>()
    private val cacheDeferred = mutableMapOf<Key, Deferred<Value>>()

    fun get(key: Key): Value {
        if (key in cache) {
            return cache.getValue(key)
        }

        // Throws IllegalStateException until a compute call for this key has finished.
        error("Key $key is not cached")
    }

    // Concurrent callers for the same key share a single pending calculation
    suspend fun compute(key: Key): Value {
        if (key in cache) {
            return cache[key] as Value
        }

        val calcAsync = cacheDeferred.getOrPut(key) {
            // ATOMIC start means the block cannot be cancelled before it begins running. calc runs
            // on the ui dispatcher within lifetime.
            async(lifetime, ui, start = CoroutineStart.ATOMIC) {
                calc(key)
            }
        }

        val answer = calcAsync.await()

        return answer.also {
            cache[key] = it
        }
    }
}
