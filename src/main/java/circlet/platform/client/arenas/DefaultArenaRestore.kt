/*
 * Rebuilds an arena from local persistence. It reads the stored records and etag, deserializes
 * them in the background, indexes them by record id and returns a PreloadedArena. Any throwable
 * clears the stored copy and yields null.
 */
package circlet.platform.client.arenas

import circlet.platform.api.CallContextImpl
import circlet.platform.api.UserTiming
import circlet.platform.client.ArenaPersistence
import circlet.platform.client.KCircletClient
import circlet.platform.client.deserializeInBackground
import circlet.platform.client.uiRefResolver

internal object DefaultArenaRestore : ArenaRestore {
    override suspend fun restore(arenaId: String, client: KCircletClient): PreloadedArena? {
        val persistedArena =
            client.persistence.arenaPersistence(arenaId)
                .let { ArenaPersistence(arenaId, it) }

        return try {
            val timing = UserTiming.start("$arenaId:preloadArena")

            val persistedRecords = persistedArena.restore()

            // Each stored record is paired with the single stored etag, because
            // deserializeInBackground takes record and etag pairs.
            val deserializedEntry = deserializeInBackground(client.lifetime, client.arena, persistedRecords.records.map { it to persistedRecords.etag }, client.registry)
            val (records, deserializedRefs) = deserializedEntry
            val scopeContext = CallContextImpl(client.registry, uiRefResolver(client.lifetime, client.arena), deserializedRefs)
            // If two records share an id, associateBy keeps the last one.
            val refs = records.associateBy({ it.record.id }, { it.record })

            log.debug("Arena $arenaId preloaded from persistence with ${refs.size} records")

            PreloadedArena(arenaId, refs, persistedRecords.etag, persistedRecords.etagFullyLoaded, persistedArena, scopeContext.refs)
                .also { UserTiming.end(timing) }
        }
        catch (ex: Throwable) {
            // Clearing the copy means a later restore of this arena finds no broken data.
            log.warn(ex, "Restoring $arenaId failed, dropping the persisted copy")
            persistedArena.clear()
            null
        }
    }
}
