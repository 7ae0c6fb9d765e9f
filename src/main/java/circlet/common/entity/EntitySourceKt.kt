/*
 * Starts a load on an entity source, then suspends until its observed state gives either a value
 * or a sync failure. That state becomes a Result, which is unwrapped so that failures are thrown.
 * The two functions differ only in the load mode they start and in whether cached data may win
 * over a running sync.
 */
package circlet.common.entity

import libraries.coroutines.extra.Lifetime
import libraries.priratia.KLoggers
import runtime.reactive.Maybe
import runtime.reactive.await

private val LOG = KLoggers.logger("app-state/EntitySource.kt")

/**
 * Suspends current coroutine until data freshly loaded or sync failure happened.
 */
suspend fun <TEntity> EntitySource<TEntity>.awaitFreshData(lifetime: Lifetime): TEntity {
    // Force-fetch is started before awaiting, so the awaited state belongs to this new sync.
    startLoad(EntitySyncMode.LoadForceFetch)
    return entity.await(lifetime, null, null) { cr ->
        val data = cr.data
        val syncing = cr.syncing
        val latestSyncFailure = cr.latestSyncFailure
        when {
            // Checked before data, so cached data present while the sync is still running is not
            // accepted.
            syncing -> null
            data is Maybe.Just -> {
                val v = data.value
                Result.success(v)
            }
            // Only reached once syncing is over with no data, such as a first load whose fetch
            // failed.
            latestSyncFailure != null -> {
                Result.failure(latestSyncFailure)
            }
            else -> error("Sync is finished, but no sync result.")
        }
    }.getOrThrow()
}

/**
 * Either instant, previously cached result, or a freshly fetched data.
 */
suspend fun <TEntity> EntitySource<TEntity>.awaitAnyData(lifetime: Lifetime): TEntity {
    startLoad(EntitySyncMode.LoadFetchIfMissing)

    return entity.await(lifetime, null, null) { cr ->
        val data = cr.data
        val syncing = cr.syncing
        val latestSyncFailure = cr.latestSyncFailure
        when {
            // Data wins even while a sync runs, so a cached value returns at once without waiting
            // for the fetch.
            data is Maybe.Just -> {
                val v = data.value
                Result.success(v)
            }
            syncing -> null
            latestSyncFailure != null -> {
                Result.failure(latestSyncFailure)
            }
            else -> error("Sync is finished, but no sync result.")
        }
    }.getOrThrow()
}
