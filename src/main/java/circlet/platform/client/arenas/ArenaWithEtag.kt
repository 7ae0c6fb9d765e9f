/*
 * Keeps an arena's record cache in step with the server once the cache holds a known etag.
 * applyUpdatedRecords compares the cache etag with the server etag. It then takes every resolved
 * record, only those not yet Actual locally, or none, and stores, advances the etags and persists
 * in that order. applyResolvedRecords sorts individually resolved records into actual and outdated
 * by their etags. invalidateAndReload demotes every Actual record to Outdated and jumps to the
 * server etag before reloading. All of them read and write the shared ArenaRecordsCache etag,
 * records and hasAllUpdatesFromEtag.
 */
package circlet.platform.client.arenas

import circlet.platform.api.ARecord
import circlet.platform.client.ResolvedRecord

internal class ArenaWithEtag(val cache: ArenaRecordsCache) : ArenaCacheState {
    /**
     * Set to true in applyUpdatedRecords whenever records are applied; nothing in this class reads
     * it.
     */
    var loadedFully: Boolean = false

    override suspend fun applyUpdatedRecords(
        resolved: Collection<ResolvedRecord>,
        actualEtag: Etag,
        full: Boolean
    ): Collection<ARecord> {
        // Every branch below compares against cache.etag, so an unknown etag is rejected before
        // any comparison.
        require(cache.etag != EtagUnknown)
        // Called only after putActualRecords, so the etags are advanced once the records are
        // already in the cache.
        val updateEtags = {
            cache.etag = actualEtag
            cache.etagFullyLoaded = actualEtag
            loadedFully = true
        }

        val updatedRecords: Collection<ResolvedRecord>
        when {
            full && cache.etag < actualEtag -> {
                // server state is fresher than ours, full reloading
                updatedRecords = resolved
            }

            full && cache.etag >= actualEtag -> {
                // current state is actual, take from server only what is absent locally
                // (our etag may be actual already while some records are still missing)
                val actualInCache = cache.records.filterValues { it.server is ServerRecord.Actual }
                val actualFromServer = mutableListOf<ResolvedRecord>()
                resolved.forEach {
                    if (!actualInCache.keys.contains(it.record.id)) {
                        actualFromServer.add(it)
                    }
                }
                updatedRecords = actualFromServer
            }

            cache.etag < actualEtag -> {
                // we are behind, actualizing
                updatedRecords = resolved
            }

            else -> {
                // current state is actual, nothing to update
                return emptyList()
            }
        }
        cache.putActualRecords(updatedRecords)
        updateEtags()
        cache.persist(updatedRecords)
        return updatedRecords.map { it.record }
    }

    override suspend fun applyResolvedRecords(resolved: Collection<ResolvedRecord>): Collection<ARecord> {
        require(cache.etag != EtagUnknown)

        // Both values are read once before the loop. With current etag 10 and
        // hasAllUpdatesFromEtag 5, a record at etag 7 is actual only if its id is not cached yet.
        val currentHasAllUpdatesFromEtag = cache.hasAllUpdatesFromEtag
        val currentEtag = cache.etag
        val actualRecords = mutableListOf<ResolvedRecord>()
        val outdatedRecords = mutableListOf<ResolvedRecord>()
        for (r in resolved) {
            when {
                (r.etag >= currentEtag)
                        || (currentHasAllUpdatesFromEtag != null &&
                        r.etag >= currentHasAllUpdatesFromEtag &&
                        !cache.recordIds.contains(r.record.id)) -> {
                    // not older than the current etag, or a not yet cached record covered by hasAllUpdatesFromEtag
                    actualRecords += r
                }
                else -> outdatedRecords += r
            }
        }
        val updatedRecords = mutableListOf<ARecord>()
        // The result lists the outdated records the cache returns first, then the actual ones that
        // were newly stored.
        updatedRecords.addAll(cache.putOutdatedRecords(outdatedRecords))
        updatedRecords.addAll(cache.putActualResolvedRecords(actualRecords))

        return updatedRecords
    }

    override suspend fun invalidateAndReload(actualEtag: Etag, callback: (() -> Unit)?) {
        require(cache.etag < actualEtag) { "[${cache.arenaId}]: client etag '${cache.etag}' should be less than " +
                "server etag '$actualEtag' from TooManyUpdates\n$cache" }
        val currentEtag = cache.etag

        val actualRecords = cache.records.filterValues { it.server is ServerRecord.Actual }
        // The non-null assertion holds because only Actual servers passed the filter; each is
        // stamped with the pre-reload etag so it appears in cache.outdated.
        actualRecords.forEach { (k, v) ->
            cache.records[k] = Record(optimistic = v.optimistic, server = ServerRecord.Outdated(v.server!!.record, currentEtag))
        }

        if (log.isTraceEnabled) {
            log.trace("Reloading ${cache.outdated.size} outdated refs in ${cache.arenaId}")
        }

        // hasAllUpdatesFromEtag is cleared so that applyResolvedRecords no longer accepts older
        // records by that bound after the jump.
        cache.etag = actualEtag
        cache.hasAllUpdatesFromEtag = null
        cache.reload(cache.outdated, "invalidateAndReload", callback)
    }

    private suspend fun ArenaRecordsCache.putActualResolvedRecords(actual: Collection<ResolvedRecord>): List<ARecord> {
        val filteredResolved = mutableListOf<ResolvedRecord>()

        actual.forEach {
            val key = it.record.id
            val record = records[key]
            val prev = record?.server

            // skip records that are already actual in cache
            if (prev !is ServerRecord.Actual) {
                filteredResolved += it
            }
        }

        putActualRecords(filteredResolved)
        persist(filteredResolved)

        return filteredResolved.map { it.record }
    }
}
