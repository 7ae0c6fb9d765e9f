package circlet.platform.client.arenas

import circlet.platform.api.ARecord
import circlet.platform.client.ResolvedRecord
import circlet.platform.client.ref
import circlet.platform.client.resolveFromServer
import circlet.platform.metrics.action
import circlet.platform.metrics.message
import circlet.platform.metrics.name
import circlet.platform.metrics.size
import libraries.coroutines.extra.launch
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import runtime.Ui


internal val ArenaRecordsCache.outdated: List<ARecord>
    get() = records.values.mapNotNull { cachedRecord ->
        (cachedRecord.server as? ServerRecord.Outdated)?.record
    }

internal fun ArenaRecordsCache.asyncReloadOutdated() {
    val out = outdated
    if (out.isNotEmpty()) {
        launch(lifetime, Ui) {
            // The list is read again here rather than reusing out, so records that went stale or
            // were refreshed between scheduling and running are picked up as they are now.
            reload(outdated, "asyncReloadOutdated")
        }
    }
}

internal suspend fun ArenaRecordsCache.reload(records: Collection<ARecord>, trace: String, callback: (() -> Unit)? = null) {
    try {
        if (records.isNotEmpty()) {
            manager.metrics?.report {
                name(arenaId)
                action("$trace:resolveFromServer")
                // Only the first ten ids are sent to keep the metric message short, while size
                // still reports the full count.
                message("first 10 ids = ${records.take(10).joinToString(",") { it.id }}")
                size(records.size.toLong())
            }
            // Only records whose server state is ServerRecord.Outdated are listed, so fresh ones
            // are never re-requested.
            manager.resolveFromServer(records.map { it.ref() })
        }
        // The callback runs even when records is empty, but not when resolveFromServer throws,
        // because the error is caught and only logged.
        if (callback != null)
            callback()
    } catch (t: Throwable) {
        log.error(t, "reload of ${records.firstOrNull()?.arenaId} failed")
    }
}

/**
 * The server copy is at least as new as anything applied locally, so it replaces the optimistic
 * value too.
 */
internal fun ArenaRecordsCache.putActualRecords(actual: Collection<ResolvedRecord>) {
    actual.forEach {
        records[it.record.id] = Record(optimistic = null, server = ServerRecord.Actual(it.record))
    }
}

/**
 * An outdated server copy keeps the optimistic value over it; returns the records put.
 */
internal fun ArenaRecordsCache.putOutdatedRecords(outdated: Collection<ResolvedRecord>): Collection<ARecord> {
    outdated.forEach {
        records[it.record.id] = Record(optimistic = records[it.record.id]?.optimistic, server = ServerRecord.Outdated(it.record, it.etag))
    }
    return outdated.map { it.record }
}

/**
 * Writes the records with the cache's current etags; arenas that are not persisted skip it.
 */
internal suspend fun ArenaRecordsCache.persist(updated: Collection<ResolvedRecord>) {
    persistence?.persist(updated, etag, etagFullyLoaded)
}
