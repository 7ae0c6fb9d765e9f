/*
 * Caches one computed value per key, each bound to its own lifetime nested under the cache's
 * lifetime, and reference-counts the key lifetimes that requested it. Each get call creates or
 * reuses the entry and adds one reference. When every referencing lifetime has ended, the value's
 * lifetime terminates and the entry removes itself from the map.
 */
package runtime.utils

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.nested

/**
 * Universal implementation of lifetimed value cache.
 */
class LifetimedValueCache<K, V>(parentLifetime: Lifetime, private val computeValue: (key: K, lifetime: Lifetime) -> V) : Lifetimed by NestedLifetimed(parentLifetime) {
    private val cache = mutableMapOf<K, Box<V>>()

    fun get(key: K, keyLifetime: Lifetime): LifetimedValue<V> =
        cache.getOrPut(key) {
            val valueLifetime = lifetime.nested()
            Box(
                computeValue(key, valueLifetime),
                valueLifetime
            ).also {
                // Because of this removal, a later get for the same key computes a fresh value.
                it.lifetime.add { cache -= key }
            }
        }.apply {
            addReference(keyLifetime)
        }

    private data class Box<V>(
        override val value: V,
        override val lifetime: LifetimeSource,
        var counter: Int = 0
    ) : LifetimedValue<V> {
        private fun releaseReference() {
            counter -= 1
            if (counter <= 0) {
                lifetime.terminate()
            }
        }

        fun addReference(referenceLifetime: Lifetime) {
            counter += 1
            referenceLifetime.add { releaseReference() }
        }
    }
}
