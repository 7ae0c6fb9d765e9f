package circlet.stubs.server

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.services.ArenaEtag
import circlet.platform.api.services.ArenaResponse
import circlet.platform.api.services.LoadArenaRequest
import circlet.platform.api.services.RefService
import circlet.platform.api.services.ResolvedRecords
import circlet.platform.api.services.toLongEtag
import runtime.json.JsonObject
import java.util.concurrent.ConcurrentHashMap

class Refs(private val store: Store) : RefService {
    /** The arenas this connection's client has connected: the changes pushed to it. */
    val arenas: MutableSet<String> = ConcurrentHashMap.newKeySet()

    override suspend fun resolveRecords(refs: List<Ref<out ARecord>>): List<JsonObject> =
        refs.mapNotNull { (store.get(it.arenaId, it.id) ?: unstarred(it))?.let(store::json) }

    override suspend fun resolveRecordsWithEtags(refs: List<Ref<out ARecord>>): ResolvedRecords =
        ResolvedRecords(resolveRecords(refs), refs.map { it.arenaId }.distinct().map { ArenaEtag(it, store.etag(it).toString()) })

    override suspend fun connectArenas(requests: List<LoadArenaRequest>): List<ArenaResponse> =
        requests.map { update(it.arenaId, it.etag, it.loadFully) }

    override suspend fun updates(arenaId: String, etag: String): ArenaResponse = update(arenaId, etag, false)

    /**
     * An arena loaded fully gets all its records (a client that switches an arena to full loading
     * connects again with its etag); else the records changed since a known etag, none for an
     * unknown (empty) one.
     */
    private fun update(arenaId: String, etag: String, loadFully: Boolean): ArenaResponse.Update {
        arenas += arenaId
        val records = if (loadFully) store.records(arenaId) else if (etag.isNotEmpty()) store.changedSince(arenaId, etag.toLongEtag()) else emptyList()
        return ArenaResponse.Update(arenaId, store.etag(arenaId).toString(), records.map(store::json), loadFully)
    }
}
