/*
 * Wraps a cache update as a no-argument callback: when run, it moves the arena cache to the actual
 * etag, then resumes the waiting coroutine with the plain records from the resolved list.
 */
package circlet.platform.client.arenas

import circlet.platform.api.ARecord
import circlet.platform.client.ResolvedRecord
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

private class ApplyUpdatedRecordsLambda(
    private val cache: ArenaRecordsCache,
    private val owner: ArenaWithEtag,
    private val full: Boolean,
    private val actualEtag: Etag,
    private val resolved: Collection<ResolvedRecord>,
    private val continuation: Continuation<Collection<ARecord>>
) : () -> Unit {
    override fun invoke() {
        updateCache()
        continuation.resume(resolved.map { it.record })
    }

    private fun updateCache() {
        cache.etag = actualEtag

        if (owner.loadedFully) {
            cache.etagFullyLoaded = actualEtag
        }

        // The first etag stored here stays, because later runs leave a non-null value unchanged.
        if (cache.hasAllUpdatesFromEtag == null) {
            cache.hasAllUpdatesFromEtag = actualEtag
        }
    }
}
