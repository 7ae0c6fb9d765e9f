/*
 * Holds the in-memory records of one arena, keyed by record id. Each entry pairs an optimistic
 * local copy with the server copy. Construction restores records and etags from a preloaded arena
 * and then picks a state object. Server updates, resolves and invalidation are delegated to that
 * state, which receives this cache and works on its records and etag fields.
 */
package circlet.platform.client.arenas

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.isTemporary
import circlet.platform.api.isTombstoneArena
import circlet.platform.client.ArenaManager
import circlet.platform.client.ArenaPersistence
import circlet.platform.client.ResolvedRecord
import libraries.coroutines.extra.Lifetime

internal class ArenaRecordsCache(
    val arenaId: String,
    val manager: ArenaManager,
    val lifetime: Lifetime,
    val persistence: ArenaPersistence?,
    preloadedArena: PreloadedArena?
) {
    val records: MutableMap<String, Record> = mutableMapOf()

    var state: ArenaCacheState
    var etag: Etag = EtagUnknown
    var etagFullyLoaded: Etag = EtagUnknown
    var hasAllUpdatesFromEtag: Etag? = null

    init {
        // A restore failure is only logged, and construction continues with whatever was assigned
        // before it failed.
        try {
            if (preloadedArena != null) {
                etag = preloadedArena.etag
                etagFullyLoaded = preloadedArena.etagFullyLoaded
                // Restored records have no optimistic copy, only a server copy marked Actual.
                records.putAll(preloadedArena.records.mapValues { Record(null, ServerRecord.Actual(it.value)) })
            }
        } catch (th: Throwable) {
            log.error(th, "Arena restore failed")
        }

        // Runs after the restore. A tombstone id takes precedence, and an etag still unknown, for
        // instance with no preloaded arena, selects ArenaWithUnknownEtag.
        state = when {
            isTombstoneArena(arenaId) -> TombstoneArena(this)
            etag == EtagUnknown -> ArenaWithUnknownEtag(this)
            else -> ArenaWithEtag(this)
        }
    }

    /**
     * Skips archived records, unlike recordIds, which includes every key.
     */
    val size: Int get() = records.values.count { !it.value().archived }

    val recordIds: Set<String> get() = records.keys

    @Suppress("UNCHECKED_CAST")
    fun <T : ARecord> allRecords(): Sequence<T> = records.values.map { it.value() }.asSequence() as Sequence<T>

    fun <T : ARecord> allRecordsList(): List<T> = records.values.map {
        @Suppress("UNCHECKED_CAST")
        it.value() as T
    }

    fun <T : ARecord> lookupRef(ref: Ref<out T>): T? {
        return records[ref.id]?.value() as? T
    }

    fun putOptimisticRecord(record: ARecord) {
        // a persisted record replaces the temporary copy it was created from
        if (!record.isTemporary) {
            // Drops the entry stored under the temporary id, so a record created as "tmp1" and
            // saved as "42" stays in the map only once.
            record.temporaryId?.let { records.remove(it) }
        }

        val oldRecord = records[record.id]
        // Keeps any existing server copy, so the optimistic value overlays it rather than erasing
        // it.
        records[record.id] = Record(
            optimistic = record,
            server = oldRecord?.server
        )
    }

    fun hasOptimisticUpdates() = records.any { it.value.optimistic != null }

    /**
     * Also true for ids that are not in the map at all.
     */
    fun needResolve(id: String): Boolean = records[id]?.server == null

    suspend fun applyUpdatedRecords(
        records: Collection<ResolvedRecord>,
        actualEtag: Etag,
        full: Boolean?
    ): Collection<ARecord>? {
        // A null full is treated as false.
        return state.applyUpdatedRecords(records, actualEtag, full == true)
    }

    suspend fun applyResolvedRecords(records: Collection<ResolvedRecord>): Collection<ARecord>? {
        return state.applyResolvedRecords(records)
    }

    suspend fun invalidateAndReload(actualEtag: Etag, callback: (() -> Unit)?) {
        state.invalidateAndReload(actualEtag, callback)
    }

    override fun toString(): String = """
            etag = $etag, size = $size, state = ${state::class.simpleName}
            etagFullyLoaded = $etagFullyLoaded,
            hasAllUpdatesFromEtag = $hasAllUpdatesFromEtag,
        """.trimIndent()
}
