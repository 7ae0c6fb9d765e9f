/*
 * Wraps one arena's persistent storage: restore loads its records and both etags, persist writes a
 * record batch with new etags, and clear wipes everything. Each of these also resets a cached etag
 * pair, so isUpToDate can compare against the last known stored state without reading storage.
 */
package circlet.platform.client

import circlet.platform.client.arenas.Etag
import circlet.platform.client.arenas.etag
import runtime.json.JsonObject
import runtime.persistence.PersistedArenaMeta
import runtime.persistence.PersistentArenaStorage
import runtime.persistence.PersistentArenaStorageState

/**
 * Class that encapsulates interaction with [PersistentArenaStorage]
 */
class ArenaPersistence(
    val arenaId: String,
    val persistence: PersistentArenaStorage
) {
    /**
     * First is the regular etag, second the fully-loaded one; both stay null until restore or
     * persist.
     */
    private var latestPersistedEtags: Pair<Etag?, Etag?> = null to null

    /**
     * Loads data from persistent storage
     */
    suspend fun restore(): PersistedArena {
        val state = persistence.getAll()
        val persistedMeta = state.meta
        val records = state.records
        latestPersistedEtags = persistedMeta.etag.etag() to persistedMeta.etagFullyLoaded.etag()

        return PersistedArena(
            persistedMeta.etag.etag(),
            persistedMeta.etagFullyLoaded.etag(),
            records as List<JsonObject>
        )
    }

    /**
     * Persists a batch of records to the persistence storage
     */
    suspend fun persist(recordUpdates: Collection<ResolvedRecord>, etag: Etag, etagFull: Etag) {
        // Rejects the whole batch before writing if any record belongs to another arena.
        if (recordUpdates.any { it.record.arenaId != arenaId }) {
            error("Illegal arena update for $arenaId contains records from other arenas (${recordUpdates.map { it.record.arenaId }.distinct().filterNot { it == arenaId }.joinToString(", ")})")
        }

        persistence.update(
            recordUpdates.map { it.record.id to it.json },
            PersistedArenaMeta(etag.print(), etagFull.print())
        )

        // Set only after the write returns, so a failed write keeps the previous pair.
        latestPersistedEtags = etag to etagFull
    }

    fun isUpToDate(etag: Etag, etagFull: Etag): Boolean {
        // Both etags must match; a new etag with an unchanged full etag gives false.
        return latestPersistedEtags.first == etag && latestPersistedEtags.second == etagFull
    }

    /**
     * Clears persisted records and etags
     */
    suspend fun clear() {
        persistence.clear()
        latestPersistedEtags = null to null
    }
}
