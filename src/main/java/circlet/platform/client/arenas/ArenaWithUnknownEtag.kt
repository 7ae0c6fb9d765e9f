/*
 * Handles an arena cache whose etag is still unknown, where server records are held as unknown
 * versions carrying their own etags. Incoming resolved records are stored that way, keeping the
 * newest per id. When the actual etag arrives, cached unknown records are split into actual and
 * outdated ones. The cache then takes that etag, switches to ArenaWithEtag, persists the actual
 * records and starts the asynchronous reload of outdated ones.
 */
package circlet.platform.client.arenas

import circlet.platform.api.ARecord
import circlet.platform.client.ResolvedRecord

internal class ArenaWithUnknownEtag(val cache: ArenaRecordsCache) : ArenaCacheState {
    override suspend fun applyUpdatedRecords(
        resolved: Collection<ResolvedRecord>,
        actualEtag: Etag,
        full: Boolean
    ): Collection<ARecord> {
        val arenaCache = cache

        // This state is valid only while the cache etag is EtagUnknown; otherwise an
        // IllegalArgumentException is thrown.
        require(arenaCache.etag == EtagUnknown)

        return if (full) {
            val actualInCache = sortOutUnknown(arenaCache, actualEtag).associateBy { it.record.id }
            // Server records whose id already has an actual cached version are dropped, so only
            // the rest are stored and returned.
            val actualFromServer = resolved.filter { !actualInCache.keys.contains(it.record.id) }
            arenaCache.putActualRecords(actualFromServer)
            arenaCache.etag = actualEtag
            arenaCache.etagFullyLoaded = actualEtag
            arenaCache.state = ArenaWithEtag(cache)

            arenaCache.persist(actualInCache.values + actualFromServer)

            arenaCache.asyncReloadOutdated()
            actualFromServer.map { it.record }
        } else {
            require(resolved.isEmpty()) { "Connection response must have empty records for not fully loaded arena" }
            val actualInCache = sortOutUnknown(arenaCache, actualEtag)
            arenaCache.etag = actualEtag
            arenaCache.state = ArenaWithEtag(cache)
            arenaCache.persist(actualInCache)
            arenaCache.asyncReloadOutdated()
            emptyList()
        }
    }

    override suspend fun applyResolvedRecords(resolved: Collection<ResolvedRecord>): Collection<ARecord> {
        require(cache.etag == EtagUnknown)
        return putUnknownRecords(cache, resolved)
    }

    override suspend fun invalidateAndReload(actualEtag: Etag, callback: (() -> Unit)?) {
        // Always throws, so invalidation is not supported in this state.
        throw UnsupportedOperationException("[${cache.arenaId}]: cache with unknown etag can be invalidated")
    }

    private fun putUnknownRecords(
        arenaCache: ArenaRecordsCache,
        unknown: Collection<ResolvedRecord>
    ): Collection<ARecord> {
        // Skip records already known whose cached unknown version is at least as recent
        val filtered = unknown.filter {
            val id = it.record.id
            val record = arenaCache.records.get(id)
            val prev = (record?.server as? ServerRecord.Unknown)?.resolvedRecord
            // For example, a cached unknown version with etag 5 drops an incoming etag 5 but lets
            // etag 6 through.
            !(arenaCache.recordIds.contains(id) && (prev == null || it.etag <= prev.etag))
        }
        arenaCache.records.putAll(filtered.associate {
            val record = arenaCache.records.get(it.record.id)
            // Any optimistic part of the existing entry is kept; only the server side is replaced.
            Pair(it.record.id, Record(record?.optimistic, ServerRecord.Unknown(it)))
        })
        return filtered.map { it.record }
    }

    private fun sortOutUnknown(arenaCache: ArenaRecordsCache, actualEtag: Etag): Collection<ResolvedRecord> {
        val resolvedRecords =
            arenaCache.records.values.mapNotNull { (it.server as? ServerRecord.Unknown)?.resolvedRecord }
        // With actualEtag 10, etag 9 counts as outdated, while etags 10 and 11 count as actual.
        val (outdatedRecords, actualRecords) = resolvedRecords.partition { it.etag < actualEtag }
        arenaCache.putActualRecords(actualRecords)
        arenaCache.putOutdatedRecords(outdatedRecords)
        return actualRecords
    }
}
