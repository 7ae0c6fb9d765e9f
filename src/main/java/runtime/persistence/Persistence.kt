/*
 * Defines an asynchronous key-value store that holds plain strings and JSON values and can list
 * its keys and take per-key callbacks. substorage builds a view that adds its prefix to each key
 * before passing the call to the parent store. Nested views therefore stack their prefixes.
 * arenaPersistence puts arena storage under such a prefixed view, and devnull is a store that
 * keeps nothing.
 */
package runtime.persistence

import libraries.coroutines.extra.Lifetime
import runtime.json.JsonElement

interface Persistence {
    suspend fun put(key: String, value: String)
    suspend fun putJson(key: String, value: JsonElement)

    suspend fun get(key: String): String?
    suspend fun getJson(key: String): JsonElement?

    suspend fun delete(key: String)
    suspend fun clear()

    fun forEach(lifetime: Lifetime, key: String, callback: (String?) -> Unit)

    suspend fun getAllKeys(): List<String>

    /**
     * The returned view holds no state of its own and all data lives in the parent, so a write
     * through the view appears in the parent under ownPrefix + key.
     */
    fun substorage(ownPrefix: String): Persistence {
        return object : Persistence {
            override suspend fun put(key: String, value: String) {
                this@Persistence.put(ownPrefix + key, value)
            }

            override suspend fun putJson(key: String, value: JsonElement) {
                this@Persistence.putJson(ownPrefix + key, value)
            }

            override suspend fun get(key: String): String? {
                return this@Persistence.get(ownPrefix + key)
            }

            override suspend fun getJson(key: String): JsonElement? {
                return this@Persistence.getJson(ownPrefix + key)
            }

            override suspend fun delete(key: String) {
                this@Persistence.delete(ownPrefix + key)
            }

            /**
             * Removes only the keys under this prefix, and the parent's other keys stay.
             */
            override suspend fun clear() {
                // keys are already unprefixed; delete() adds the prefix itself
                getAllKeys().forEach { delete(it) }
            }

            override fun forEach(lifetime: Lifetime, key: String, callback: (String?) -> Unit) {
                this@Persistence.forEach(lifetime, ownPrefix + key, callback)
            }

            /**
             * Example: with prefix "a/" and parent keys "a/x" and "b/y", this returns only "x".
             */
            override suspend fun getAllKeys(): List<String> {
                return this@Persistence.getAllKeys()
                    .filter { it.startsWith(ownPrefix) }
                    .map { it.removePrefix(ownPrefix) }
            }
        }
    }

    fun arenaPersistence(ownPrefix: String): PersistentArenaStorage {
        return LegacyPersistentArenaStorage(substorage(ownPrefix))
    }

    companion object {
        /**
         * Reads return null and the key list is empty, so any substorage of this store is empty
         * too.
         */
        val devnull = object : Persistence {
            override suspend fun put(key: String, value: String) {}
            override suspend fun putJson(key: String, value: JsonElement) {}
            override suspend fun get(key: String): String? { return null }
            override suspend fun getJson(key: String): JsonElement? { return null }
            override suspend fun delete(key: String) {}
            override suspend fun clear() {}
            override fun forEach(lifetime: Lifetime, key: String, callback: (String?) -> Unit) {}
            override suspend fun getAllKeys(): List<String> { return emptyList() }
        }
    }
}
