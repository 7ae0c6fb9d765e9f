package circlet.platform.client.arenas

import circlet.platform.api.ARecord
import circlet.platform.client.ResolvedRecord

/**
 * How an [ArenaRecordsCache] takes in records, depending on what it knows of the arena's etag.
 * Each apply returns the records that actually changed in the cache.
 */
internal interface ArenaCacheState {
    /**
     * full marks an update that holds all of the arena's records; actualEtag is the etag they are
     * stamped with.
     */
    suspend fun applyUpdatedRecords(resolved: Collection<ResolvedRecord>, actualEtag: Etag, full: Boolean): Collection<ARecord>

    suspend fun applyResolvedRecords(resolved: Collection<ResolvedRecord>): Collection<ARecord>

    suspend fun invalidateAndReload(actualEtag: Etag, callback: (() -> Unit)?)
}
