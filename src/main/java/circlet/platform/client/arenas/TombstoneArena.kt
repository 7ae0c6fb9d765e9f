/*
 * Implements an arena cache state that refuses etag-based updates and reloads, and only takes in
 * resolved records the shared cache does not already hold. Such records are added to the cache,
 * then persisted, and their plain ARecord values are returned, so an empty result means every
 * incoming id was already known.
 */
package circlet.platform.client.arenas

import circlet.platform.api.ARecord
import circlet.platform.client.ResolvedRecord

internal class TombstoneArena(val cache: ArenaRecordsCache) : ArenaCacheState {
    override suspend fun applyUpdatedRecords(
        resolved: Collection<ResolvedRecord>,
        actualEtag: Etag,
        full: Boolean
    ): Collection<ARecord> {
        // Updates are rejected whatever the etag or full flag, and the message carries the arena
        // id.
        throw UnsupportedOperationException("[${cache.arenaId}]: tombstone arena can not receive updates")
    }

    override suspend fun applyResolvedRecords(resolved: Collection<ResolvedRecord>): Collection<ARecord> {
        val newRecords = with(cache) {
            // only records not yet known to the cache are taken in
            val newRecords = resolved.filter {
                !recordIds.contains(it.record.id)
            }

            putActualRecords(newRecords)
            persist(newRecords)
            newRecords
        }
        return newRecords.map { it.record }
    }

    override suspend fun invalidateAndReload(actualEtag: Etag, callback: (() -> Unit)?) {
        throw UnsupportedOperationException("[${cache.arenaId}]: tombstone arena can not be loaded")
    }
}
