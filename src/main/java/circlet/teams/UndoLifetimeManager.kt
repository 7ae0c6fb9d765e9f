/*
 * Holds one undo lifetime per key, ended by whichever comes first: terminate for that key,
 * terminateAll, a 30-second timer, or the end of the owning lifetime. Ending it runs a callback
 * that removes the key from the map, so callers never remove entries themselves.
 */
package circlet.teams

import libraries.coroutines.extra.LifetimeSource
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.delay
import libraries.coroutines.extra.launch
import runtime.Ui

class UndoLifetimeManager<T : Any>(override val lifetime: Lifetime) : Lifetimed {
    private val lifetimeMap: MutableMap<T, LifetimeSource> = mutableMapOf()

    fun create(key: T): LifetimeSource {
        val undoLifetime = LifetimeSource()
        // Ties the undo lifetime to the owner, so it ends when the owner ends.
        lifetime.add { maybeTerminate(undoLifetime) }
        undoLifetime.add {
            lifetimeMap.remove(key)
        }

        // the undo window closes by itself after 30 seconds
        lifetime.launch(Ui) {
            delay(30000)
            maybeTerminate(undoLifetime)
        }
        lifetimeMap[key] = undoLifetime
        return undoLifetime
    }

    fun terminate(key: T) {
        lifetimeMap[key]?.let { maybeTerminate(it) }
    }

    fun terminateAll() {
        // Iterates a copy, since terminating removes entries from the same map.
        lifetimeMap.values.toList().forEach { maybeTerminate(it) }
    }

    /**
     * Several paths can end the same source, and this check makes every call after the first do
     * nothing.
     */
    internal fun maybeTerminate(lifetimeSource: LifetimeSource) {
        if (!lifetimeSource.isTerminated) {
            lifetimeSource.terminate()
        }
    }
}
