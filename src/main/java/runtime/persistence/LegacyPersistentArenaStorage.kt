/*
 * Adapts a flat key-value Persistence to arena storage. Records live under their own keys as JSON
 * text, and the meta is kept under the reserved "persisted_arena_meta" key. update writes the
 * records before the meta, and getAll reads the meta and then every other key.
 */
package runtime.persistence

import runtime.json.JsonElement
import runtime.json.jsonElement
import runtime.json.jsonObjectNode
import runtime.json.text

class LegacyPersistentArenaStorage(
  private val commonPersistence: Persistence
) : PersistentArenaStorage {

  /**
   * Clears the whole backing persistence, so the meta key is removed as well.
   */
  override suspend fun clear() {
    commonPersistence.clear()
  }

  override suspend fun getAll(): PersistentArenaStorageState {
    val etagJson = commonPersistence.getJson("persisted_arena_meta")
    // Absent meta falls back to two empty etags.
    val arenaMeta = etagJson?.parse_PersistedArenaMeta() ?: PersistedArenaMeta.empty

    val allKeys = commonPersistence.getAllKeys().filterNot { it == "persisted_arena_meta" }  // exclude etag has it's own special collection
    // Keys are dropped. A key whose stored value is null yields a null element, and elements keep
    // the key order.
    val elements = commonPersistence.batchGetJson(allKeys).map { it.second }
    return PersistentArenaStorageState(elements, arenaMeta)
  }

  override suspend fun update(
    records: List<Pair<String, JsonElement>>,
    meta: PersistedArenaMeta
  ) {
    commonPersistence.batchPutJson(records.map { it.first to it.second })

    val stringifiedEtag = jsonObjectNode { meta.jsonify(this) }
    // Written after the records, under the same key that getAll filters out.
    commonPersistence.putJson("persisted_arena_meta", stringifiedEtag)
  }

  internal suspend fun Persistence.batchPutJson(keyValuePairs: List<Pair<String, JsonElement>>) {
    keyValuePairs.forEach {
      put(it.first, it.second.text())
    }

  }

  internal suspend fun Persistence.batchGetJson(keys: List<String>): List<Pair<String, JsonElement?>> {
    return keys.map {
      val value = get(it)
      it to value?.let { json -> jsonElement(json) }
    }
  }

}
