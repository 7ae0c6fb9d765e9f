package runtime.persistence

import runtime.json.JsonElement

/**
 * Key under which arena metadata is stored, kept apart from record keys.
 */
private val PERSISTENCE_META_KEY = "persisted_arena_meta"

/**
 * Keeps arena records with their metadata between sessions.
 */
interface PersistentArenaStorage {
    suspend fun getAll(): PersistentArenaStorageState
    suspend fun update(records: List<Pair<String, JsonElement>>, meta: PersistedArenaMeta)
    suspend fun clear()
}
