/*
 * Keeps string key/value pairs in a HashMap, with put, get, clear and delete running inside
 * Sync.exec on one lock object. Put and delete notify per-key listeners registered through
 * forEach. The JSON helpers serialize to and parse from the same string storage.
 */
package runtime.persistence

import libraries.basics.Sync
import libraries.coroutines.extra.Lifetime
import runtime.json.JsonElement
import runtime.json.jsonElement
import runtime.json.text

class InMemoryPersistence : Persistence {
    /**
     * Monitor passed to Sync.exec around the map access in put, get, clear and delete.
     */
    val lock = Any()
    private val map = HashMap<String, String>()
    private val listeners = PersistenceListeners()

    override suspend fun put(key: String, value: String) {
        Sync.exec(lock) {
            map[key] = value
            listeners.notify(key, value)
        }
    }

    override suspend fun get(key: String): String? = Sync.exec(lock) {
        map[key]
    }

    override suspend fun clear() {
        Sync.exec(lock) {
            map.clear()
        }
    }

    override suspend fun delete(key: String) {
        Sync.exec(lock) {
            // Only an existing key triggers the null notification, so deleting a missing key
            // notifies nobody.
            if (map.containsKey(key)) {
                map.remove(key)
                listeners.notify(key, null)
            }
        }
    }

    override fun forEach(lifetime: Lifetime, key: String, callback: (value: String?) -> Unit) {
        listeners.forEach(lifetime, key, callback)
    }

    override suspend fun getAllKeys(): List<String> {
        return map.keys.toList()
    }

    /**
     * Returns null for an absent key; otherwise parses the stored text into a JSON element.
     */
    override suspend fun getJson(key: String): JsonElement? =
            get(key)?.let { jsonElement(it) }

    /**
     * Stores the JSON's text form through put, so listeners receive that string.
     */
    override suspend fun putJson(key: String, value: JsonElement) =
            put(key, value.text())

    val size: Int get() = map.size
}
