package circlet.common.entity

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import libraries.coroutines.extra.Lifetime
import libraries.priratia.KLoggers
import runtime.reactive.Maybe
import runtime.reactive.await

private val LOG = KLoggers.logger("app-state/EntitySource.kt")

/**
 * Suspends current coroutine until data freshly loaded or sync failure happened.
 */
suspend fun <TEntity> EntitySource<TEntity>.awaitFreshData(lifetime: Lifetime): TEntity {
    startLoad(EntitySyncMode.LoadForceFetch)
    return entity.await(lifetime) { cr, cont ->
        val data = cr.data
        val syncing = cr.syncing
        val latestSyncFailure = cr.latestSyncFailure
        when {
            // While a sync is running the callback returns without resuming, so waiting continues
            // until the next state with syncing false.
            syncing -> {
            }
            // Data is read only after syncing ends, so a value cached before the forced fetch is
            // never returned.
            data is Maybe.Just -> {
                val v = data.value
                cont.resume(v)
            }
            // With no data the last sync failure is rethrown to the caller.
            latestSyncFailure != null -> {
                cont.resumeWithException(latestSyncFailure)
            }
            else -> error("Sync is finished, but no sync result.")
        }
    }
}

/**
 * Either instant, previously cached result, or a freshly fetched data.
 */
suspend fun <TEntity> EntitySource<TEntity>.awaitAnyData(lifetime: Lifetime): TEntity {
    startLoad(EntitySyncMode.LoadFetchIfMissing)

    return entity.await(lifetime) { cr, cont ->
        val data = cr.data
        val syncing = cr.syncing
        val latestSyncFailure = cr.latestSyncFailure
        when {
            // Data is checked before syncing, so a cached value resumes at once even while a fetch
            // is still running.
            data is Maybe.Just -> {
                val v = data.value
                cont.resume(v)
            }
            // Only when no data exists does an ongoing sync keep the caller waiting.
            syncing -> {
            }
            latestSyncFailure != null -> {
                cont.resumeWithException(latestSyncFailure)
            }
            else -> error("Sync is finished, but no sync result.")
        }
    }
}
