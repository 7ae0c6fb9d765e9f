/*
 * Keeps an ordered list of modifications in a key-value Persistence, storing each one under its
 * own integer key as a JSON object holding the entry and a failed flag, plus an index record under
 * "ind" that lists the keys. The companion's create migrates any legacy "keys" index, reads the
 * records back, and builds the instance. The public mutators then queue suspend lambdas on an
 * unlimited channel, which one consumer drains in order on the ui dispatcher. Only the queued
 * lambdas change keys and nextKey, and awaitPersisted lets a caller suspend until everything
 * queued before it has run.
 */
package circlet.platform.client.modifications

import kotlinx.coroutines.suspendCancellableCoroutine
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launchForEach
import libraries.coroutines.extra.unlimitedChannel
import runtime.json.JsonElement
import runtime.json.JsonObject
import runtime.json.jsonObject
import runtime.json.jsonObjectNode
import runtime.json.get
import runtime.json.boolValue
import runtime.persistence.Persistence
import runtime.ui
import kotlin.coroutines.resume
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import runtime.json.asValue
import runtime.json.asArray
import runtime.json.elements
import runtime.json.intValue
import runtime.json.jsonObjectText

class DefaultModificationsPersistence<T> private constructor(
    private val persistence: Persistence,
    serializer: (T) -> JsonElement,
    initialKeys: List<Pair<Int, PersistedModification<T>>>,
    initialKey: Int
) : ModificationsListPersistence<T> {
    private val persistChannel = unlimitedChannel<suspend () -> Unit>()
    private val keys = initialKeys.toMutableList()
    /**
     * initialKey is the largest restored key, or 0 when none exist. Restored keys 3 and 7 make the
     * first new key 8, and an empty store starts at 1.
     */
    private var nextKey = initialKey + 1
    private val serializer = upgradeSerializer(serializer)

    init {
        // Runs each queued action in the order it was sent, so changes to keys and the matching
        // persistence writes never interleave.
        persistChannel.launchForEach(Lifetime.Eternal, ui) {
            it()
        }
    }

    override fun restore() = keys.map { it.second }

    override fun replace(old: T, new: T, failed: Boolean?) {
        persistChannel.trySend {
            // Matches by entry equality, and singleOrNull gives null both when nothing matches and
            // when several records hold an equal entry.
            val key = keys.singleOrNull { it.second.entry == old }
            if (key != null) {
                // A null failed keeps the record's current flag.
                val entry = PersistedModification(new, failed ?: key.second.failed)
                persistence.putJson(key.first.toString(), serializer(entry))
                keys[keys.indexOf(key)] = key.first to entry
                persistKeys()
            }
            else {
                log.warn { "failed to match single modification when replacing one to another, clearing persistence" }

                // When no single match exists, the in-memory list and the whole persistence are
                // both wiped; this no-argument clear belongs to Persistence, not the extension
                // below.
                keys.clear()
                persistence.clear()
            }
        }
    }

    override fun fail(mods: List<T>) {
        persistChannel.trySend {
            for (mod in mods) {
                val key = keys.singleOrNull { it.second.entry == mod }
                val entry = PersistedModification(mod, true)
                if (key != null) {
                    persistence.putJson(key.first.toString(), serializer(entry))
                    keys[keys.indexOf(key)] = key.first to entry
                }
                else {
                    // A failed modification that is not yet stored is saved as a new record
                    // already marked failed.
                    val newKey = nextKey++
                    persistence.putJson(newKey.toString(), serializer(entry))
                    keys.add(newKey to entry)
                }
            }

            // The index is written once, after every modification in the list has been handled.
            persistKeys()
        }
    }

    override fun add(new: T) {
        persistChannel.trySend {
            val key = nextKey++
            val entry = PersistedModification(new, false)
            persistence.putJson(key.toString(), serializer(entry))
            keys.add(key to entry)
            persistKeys()
        }
    }

    override fun remove(old: List<T>) {
        persistChannel.trySend {
            val keysToRemove = old.map { msg -> keys.singleOrNull { it.second.entry == msg } }
            // If any requested modification cannot be matched to exactly one record, everything is
            // cleared instead of removing the partial set.
            if (keysToRemove.contains(null)) {
                log.warn { "failed to match single modification when removing a specified one, clearing persistence" }

                keys.clear()
                persistence.clear()
            } else {
                keysToRemove.forEach { persistence.delete(it!!.first.toString()) }
                keys.removeAll(keysToRemove)
                persistKeys()
            }
        }
    }

    /**
     * The channel is first-in first-out, so the resume runs only after every action queued earlier
     * has finished.
     */
    override suspend fun awaitPersisted() = suspendCancellableCoroutine<Unit> { c ->
        persistChannel.trySend { c.resume(Unit) }
    }

    override suspend fun clear() {
        persistChannel.trySend {
            // Deletes only the known record keys plus both index records, leaving other data in
            // the persistence untouched.
            persistence.clear(keys.map { it.first.toString() })
            keys.clear()
        }
        awaitPersisted()
    }

    private suspend fun persistKeys() {
        // The index record stores just the keys, in list order, so restore returns entries in that
        // order.
        persistence.put("ind", PersistedKeysList(keys.map { it.first }.toTypedArray()).printJson())
    }

    companion object {
        private const val FAILED_KEY = "failed"
        private const val ENTRY_KEY = "entry"

        suspend fun <T> create(
            persistence: Persistence,
            serializer: (T) -> JsonElement,
            deserializer: (JsonElement) -> T
        ): ModificationsListPersistence<T> {
            // In the legacy format each record is a bare entry, so it is read with failed set to
            // false.
            val oldKeys = readKeys(persistence, "keys", true, deserializer)

            val dump = upgradeSerializer(serializer)

            // migrate entries stored under the legacy "keys" index to the "ind" index
            if (oldKeys.isNotEmpty()) {
                // The new index is written before the records are rewritten, and every record
                // keeps its original key.
                persistence.put("ind", PersistedKeysList(oldKeys.map { it.first }.toTypedArray()).printJson())

                // Each entry's legacy record is deleted and then rewritten under the same key in
                // the wrapped {entry, failed} form.
                oldKeys.forEach { (key, entry) ->
                    persistence.delete(key.toString())
                    persistence.putJson(key.toString(), dump(entry))
                }

                // Removing the legacy index means this migration runs only once.
                persistence.delete("keys")
            }

            val keys = readKeys(persistence, "ind", false, deserializer)
            val key = keys.maxByOrNull { it.first }?.first ?: 0
            return DefaultModificationsPersistence(
                persistence,
                serializer,
                keys,
                key
            )
        }

        private fun <T> upgradeSerializer(
            serializer: (T) -> JsonElement
        ): (PersistedModification<T>) -> JsonElement = { modification ->
            jsonObjectNode {
                // Records take the form {"entry": ..., "failed": ...}; upgradeDeserializer reads
                // this shape back when compatibility is false.
                put(ENTRY_KEY, serializer(modification.entry))
                put(FAILED_KEY, modification.failed)
            }
        }

        private fun <T> upgradeDeserializer(
            deserializer: (JsonElement) -> T,
            compatibility: Boolean
        ): (JsonElement) -> PersistedModification<T> {
            return if (compatibility) {
                { element -> PersistedModification(deserializer(element), false) }
            }
            else {
                { element ->
                    val json = element as JsonObject
                    // The entry field must be present, while a missing failed field reads as
                    // false.
                    PersistedModification(deserializer(json[ENTRY_KEY]!!), json[FAILED_KEY]?.asValue()?.boolValue() ?: false)
                }
            }
        }

        private suspend fun <T> readKeys(
            persistence: Persistence,
            subStorage: String,
            compatibility: Boolean,
            deserializer: (JsonElement) -> T
        ): List<Pair<Int, PersistedModification<T>>> {
            val keysJson = persistence.get(subStorage)
            val read = upgradeDeserializer(deserializer, compatibility)

            if (keysJson == null) {
                // If there is no index record, there is nothing to restore.
                return emptyList()
            }

            val keys = try {
                keysJson.parseKeys().keys
            }
            catch (t: Throwable) {
                log.warn(t) { "failed to parse persistence keys $keysJson" }
                // If the index cannot be parsed, restore gives an empty list but the stored data
                // is left in place.
                return emptyList()
            }

            val result = mutableListOf<Pair<Int, PersistedModification<T>>>()
            try {
                keys.forEach {
                    val entry = persistence.getJson(it.toString())

                    if (entry != null) {
                        result.add(it to read(entry))
                    }
                    else {
                        // A key listed in the index that has no record is skipped, so it drops out
                        // of the index the next time the index is written.
                        log.warn { "no persisted record with key $it" }
                    }
                }
            }
            catch (t: Throwable) {
                log.warn(t) { "failed to parse modifications, persistence has been cleared" }
                // Any failure while decoding a record wipes the entire persistence, and restore
                // starts from an empty list.
                persistence.clear()
                result.clear()
            }

            return result
        }
    }
}

private const val KEYS = "ind"
private const val KEYS_OLD = "keys"
private val log = KLoggers.logger { }

internal suspend fun Persistence.clear(keys: List<String>) {
    keys.forEach { delete(it) }
    // Deletes both the current and the legacy index records, so a later create finds neither.
    delete(KEYS_OLD)
    delete(KEYS)
}

internal fun String.parseKeys(): PersistedKeysList {
    // Both index records use the JSON field "keys"; for example, {"keys":[1,4]} gives [1,4], and a
    // missing field gives an empty list.
    return jsonObject(this)[KEYS_OLD]
        ?.asArray()?.elements()
        ?.map { str -> str.asValue().intValue() }
        .orEmpty()
        .toTypedArray()
        .let { PersistedKeysList(it) }
}

internal fun PersistedKeysList.printJson() =
    jsonObjectText {
        // This writes the same shape that parseKeys reads.
        putArray(KEYS_OLD) {
            keys.forEach { push(it) }
        }
    }
