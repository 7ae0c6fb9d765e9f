/*
 * Declares suspending calls that resolve record refs to JSON, connect to arenas and fetch their
 * updates, plus an etag-to-number helper.
 */
package circlet.platform.api.services

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.annotations.StableApi
import runtime.json.JsonObject

interface RefService {
    @StableApi
    @Deprecated("Will be replaced with resolve(), which returns current arena etags in additional to resolved refs")
    suspend fun resolveRecords(refs: List<Ref<out ARecord>>): List<JsonObject>

    /**
     * Resolves the same refs as resolveRecords but also returns each arena's current etag.
     */
    suspend fun resolveRecordsWithEtags(refs: List<Ref<out ARecord>>): ResolvedRecords

    @StableApi
    suspend fun connectArenas(requests: List<LoadArenaRequest>): List<ArenaResponse>

    @StableApi
    suspend fun updates(arenaId: String, etag: String): ArenaResponse
}

/**
 * A string that isn't a valid Long, such as "abc" or one beyond Long range, becomes 0L, while "42"
 * becomes 42L.
 */
fun String.toLongEtag(): Long = toLongOrNull() ?: 0L
