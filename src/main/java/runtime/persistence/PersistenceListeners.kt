/*
 * Keeps a callback list per key and calls each callback registered for a key, in registration
 * order, with the new value. Unknown keys are ignored.
 */
package runtime.persistence

import libraries.coroutines.extra.Lifetime

class PersistenceListeners {
    private val listeners = mutableMapOf<String, List<(String?) -> Unit>>()

    fun forEach(lifetime: Lifetime, key: String, callback: (String?) -> Unit) {
        val keyListenersList = listeners.getOrPut(key) { emptyList() }
        // The list is replaced rather than mutated, so removing a callback during notify leaves
        // the running iteration intact.
        listeners[key] = (keyListenersList + listOf(callback))

        lifetime.add {
            listeners[key] = (listeners[key] ?: emptyList()).filter { c -> c !== callback }
        }
    }

    fun notify(keyValues: List<Pair<String, String?>>) {
        keyValues.forEach { notify(it.first, it.second) }
    }

    fun notify(key: String, value: String?) {
        listeners[key]?.forEach { it(value) }
    }
}
