/*
 * Keeps one client-side object per arena id, creating it on first lookup (optionally seeded from
 * persisted data) and connecting it to the server through batched requests. `lookupArena` fills
 * the shared `arenaCache`. `connectArena` queues requests on `loadArenasSignal`, whose batch
 * handler sends them in one call and routes each response back to its cached arena. A durable flux
 * subscription pushes the ids of changed arenas, and each cached one schedules an update check.
 * Reference lookups are also batched, through `resolveRefsSignal` and suspended continuations. The
 * top-level functions build reactive properties and record views over arenas and convert
 * tombstones to and from JSON.
 */
package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.FluxId
import circlet.platform.api.Ref
import circlet.platform.api.RefResolver
import circlet.platform.api.UserTiming
import circlet.platform.api.isTombstoneArena
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ArenaResponse
import circlet.platform.api.services.LoadArenaRequest
import circlet.platform.api.services.impl.refService
import circlet.platform.client.arenas.ArenaMetrics
import circlet.platform.client.arenas.ArenaRestore
import circlet.platform.client.arenas.ClientArenaImpl
import circlet.platform.client.arenas.Etag
import circlet.platform.client.arenas.EtagUnknown
import circlet.platform.client.arenas.PreloadedArena
import circlet.platform.metrics.Telemetry

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeSource
import kotlin.jvm.internal.Ref.BooleanRef

import runtime.RetryableRpcException
import runtime.RpcException
import runtime.assertUIDispatcher
import runtime.async.batchedWithTimeout
import runtime.persistence.Persistence
import runtime.persistence.PersistenceKey
import runtime.reactive.Signal
import runtime.reactive.SignalImpl
import runtime.ui
import circlet.platform.api.CallContext
import circlet.platform.api.isTemporary
import runtime.json.JsonObject
import runtime.json.getBoolean
import runtime.json.getString
import runtime.json.jsonObjectNode
import runtime.reactive.Property
import runtime.reactive.distinctUntilChanged
import runtime.reactive.filter
import runtime.reactive.mutableProperty
import runtime.reactive.ObservableMutableMap
import libraries.priratia.KLogger
import libraries.priratia.KLoggers

/**
 * Resolves references for clients and owns the cache of live arenas; the `init` block wires up the
 * push subscription and both batch handlers once, when the manager is constructed.
 */
class ArenaManager(
    val lifetime: Lifetime,
    override val client: KCircletClient,
    val persistence: Persistence,
    val registry: ExtendableSerializationRegistry,
    val arenaRestore: ArenaRestore,
    telemetry: Telemetry?
) : RefResolver, ArenaRefResolver {

    /**
     * Null when no telemetry is given; every report call goes through `?.`, so metrics are
     * optional.
     */
    val metrics = telemetry?.let { ArenaMetrics(lifetime, it) }

    /**
     * `compute(arenaId)` produces the restored arena from `arenaRestore`, and `get` reads it back
     * later; a null result means nothing was restored for that id.
     */
    private val preloadCache = ComputeOnce<String, PreloadedArena?>(lifetime) { arenaId ->
        arenaRestore.restore(arenaId, client)
    }
    /**
     * The only map of live arenas; entries are added in `lookupArena` and nothing in this class
     * removes them.
     */
    private val arenaCache = mutableMapOf<String, ClientArenaImpl>()
    /**
     * Filled by `checkRefConsistency`; `lookupArena` reads the entry for the requested id to
     * decide whether preloaded data may seed the arenas it creates.
     */
    private val arenaGraphRefChecked = mutableMapOf<String, Boolean>()
    /**
     * Guards the read-then-create steps in `lookupArena`; the other readers of `arenaCache` do not
     * take it.
     */
    private val arenaCacheMutex = Mutex()
    private val loadArenasSignal: Signal<LoadArenaRequest> = SignalImpl()
    private val resolveRefsSignal: Signal<ResolveReferencesQuery> = SignalImpl()

    init {
        val flux = FluxId<Array<String>>("arenaUpdate")
        // A single holder created outside the subscribe lambda, so its value carries over between
        // connection lifetimes.
        val firstConnection = BooleanRef().apply { element = true }
        durableFlux(lifetime, client, { connectionLifetime: LifetimeSource ->
            subscribeArenas(flux, firstConnection, connectionLifetime)
        }) { arenaIds: Array<String> ->
            for (arenaId in arenaIds) {
                // Pushed ids that are not cached are only logged; no arena is created for them.
                val arena = arenaCache[arenaId]
                if (arena != null) {
                    arena.scheduleServerUpdatesCheck()
                } else
                    log.error { "received updated ping for not existing arena $arenaId" }
            }
        }

        // Collects the requests fired by `connectArena` and handles them as one list on the UI
        // dispatcher.
        loadArenasSignal.batchedWithTimeout(lifetime, 10, ui) { requests ->
            if (requests.size > 100) {
                metrics?.report(ArenaMetrics.Report.BatchSize(requests.size))
            }
            // Responses are keyed by arena id so each request can find its own.
            val responsesMap = try {
                client.api.refService().connectArenas(requests)
                    .associateBy { it.arenaId }
            } catch (t: Throwable) {
                metrics?.reportError(t, ArenaMetrics.Report.CommunicationError(batchLength = requests.size))
                // On RPC errors the whole batch is dropped after logging, so none of its arenas
                // gets a response. Any other throwable is rethrown.
                if (t is RpcException || t is RetryableRpcException) {
                    log.warn(t) { "Error while performing initial arenas load/connect." }
                    return@batchedWithTimeout
                } else
                    throw t
            }
            requests.forEach { request ->
                val arenaId = request.arenaId
                // An arena that is missing from the reply is treated as `FailedToConnect`.
                val response = responsesMap[arenaId] ?: ArenaResponse.FailedToConnect(arenaId)
                val arena = arenaCache[arenaId]
                if (arena != null) {
                    arena.onConnectionResponse(response)
                } else {
                    log.error { "arenaCache has no record for $arenaId" }
                }
            }
        }

        fun failContinuations(queries: List<ResolveReferencesQuery>, t: Throwable) {
            queries.forEach { it.continuation.resumeWithException(t) }
        }

        // All queries share one server call. For example, queries with 2 and 3 refs become one
        // call with 5 refs, and both continuations resume with the full response. Unresolved refs
        // are accepted only if every query accepts them, and a failure fails every query in the
        // batch.
        resolveRefsSignal.batchedWithTimeout(lifetime, 10, ui) { queries ->
            try {
                val response = client.api.refService().resolveReferences(
                    queries.flatMap { it.refs },
                    queries.all { it.acceptUnresolved }
                )
                queries.forEach { it.continuation.resume(response) }
            } catch (t: Throwable) {
                failContinuations(queries, t)
            }
        }
    }

    /**
     * Connects one arena directly, bypassing the batch queue, and applies the reply before
     * returning; an uncached arena is first created through `lookupArena`.
     */
    suspend fun ensureArenaConnected(arenaId: String) {
        // The cast holds because `lookupArena` returns values taken from `arenaCache`.
        val arena = arenaCache[arenaId] ?: lookupArena(arenaId, trace = "ensureArenaConnected") as ClientArenaImpl
        with(client.api.refService()) {
            val connected = connectArenas(
                listOf(LoadArenaRequest(arena.arenaId, arena.etag.print(), arena.isLoadedFully.value))
            )
            for (record in connected) {
                arena.onConnectionResponse(record)
            }
        }
    }

    /**
     * Re-sends connect requests for every cached arena except tombstones, sorted by id, in chunks
     * of 50 that run concurrently. `coroutineScope` returns only after every chunk finishes. For
     * example, 120 arenas give chunks of 50, 50 and 20, so `chunks` is 3.
     */
    internal suspend fun reconnectExistingArenas(reconnectLifetime: Lifetime) {
        val existingArenas = arenaCache.values
            .associateBy { it.arenaId }
        val existingArenasRequests =
            existingArenas
                .values
                .filter { !isTombstoneArena(it.arenaId) }
                .sortedBy { it.arenaId }
                .map { LoadArenaRequest(it.arenaId, it.etag.print(), it.isLoadedFully.value) }

        var chunks = 0
        coroutineScope {
            existingArenasRequests.chunked(50).forEach { chunk ->
                chunks++
                launch {
                    val response = client.api.refService().connectArenas(chunk)
                    // Replies that arrive after the reconnect lifetime has ended are discarded.
                    if (reconnectLifetime.isAlive) {
                        response.forEach { existingArenas[it.arenaId]?.onConnectionResponse(it) }
                    }
                }
            }
        }
        metrics?.report(
            ArenaMetrics.Report.Reconnect(
                batchLength = existingArenasRequests.size,
                batchNumber = chunks
            )
        )
    }

    /**
     * Breadth-first walk over preloaded arenas starting at `arenaId`. `processed` stops cycles and
     * duplicates from being queued twice. Only after the whole reachable graph is validated is
     * each arena marked as checked.
     */
    private suspend fun ensurePreloaded(arenaId: String) {
        val preloadedArena = preloadCache.compute(arenaId) ?: return
        val processed = mutableSetOf(preloadedArena)
        val queue = ArrayDeque<PreloadedArena>().apply { add(preloadedArena) }
        while (queue.isNotEmpty()) {
            val curArena = queue.removeAt(0)
            val references = curArena.validateReferences(preloadCache)
            for (referencedArena in references) {
                if (processed.add(referencedArena)) {
                    queue.add(referencedArena)
                }
            }
        }
        processed.forEach { it.referencedArenasChecked() }
    }

    /**
     * Must run on the UI dispatcher. It returns the cached arena or creates it together with any
     * referenced arenas that are not cached yet, then connects the new ones. `loadFully` applies
     * only to the requested arena.
     */
    suspend fun lookupArena(arenaId: String, loadFully: Boolean = false, trace: String = ""): ClientArena {
        assertUIDispatcher()
        val timing = UserTiming.start("ArenaManager:lookup:$arenaId${if (trace.isNotEmpty()) "_$trace" else ""}")

        // The lock is held only for the read and is released before preloading, because restoring
        // suspends.
        val existingArena =
            arenaCacheMutex.withLock {
                arenaCache[arenaId]?.also {
                    if (loadFully) it.makeLoadFully()
                }
            }
        if (existingArena != null) {
            UserTiming.end(timing)
            return existingArena
        }
        // Persistence is on if it is enabled for all arenas or for any key matching this id.
        val persistenceEnabled =
            client.persistenceConfiguration.enabled(PersistenceKey.AllArenas)
                    || client.persistenceConfiguration.enabled { key -> key.matches(arenaId) }
        if (persistenceEnabled)
            ensurePreloaded(arenaId)

        // Runs under the lock again, because another caller may have created some of these arenas
        // while this one was preloading; `containsKey` below skips those.
        arenaCacheMutex.withLock {
            val preloadedArena =
                if (persistenceEnabled)
                    preloadCache.get(arenaId)
                else null

            // With preloaded data, the arenas to create are this arena's referenced arenas as
            // listed by `ReferencedArenas`; without it, only `arenaId`.
            val nestedRequests =
            if (preloadedArena != null) {
                ReferencedArenas(preloadedArena, arenaCache).also {
                    it.checkRefConsistency(arenaGraphRefChecked)
                }.referencedArenas.map { it.arenaId }
            } else {
                listOf(arenaId)
            }

            nestedRequests.mapNotNull {
                if (!arenaCache.containsKey(it)) {
                    // Preloaded data seeds an arena only if the graph of the requested arena
                    // passed the consistency check; otherwise the arena starts without it.
                    val checkedPreload = if (arenaGraphRefChecked[arenaId] == true) preloadCache.get(it) else null
                    val arenaPersistence =
                        if (persistenceEnabled) {
                            checkedPreload?.persistence
                                ?: ArenaPersistence(it, client.persistence.arenaPersistence(it))
                        } else {
                            null
                        }
                    // Referenced arenas are created with `loadFully` false, so only the requested
                    // arena loads fully.
                    ClientArenaImpl(
                        lifetime, it, client, registry, metrics,
                        if (it == arenaId) loadFully else false,
                        arenaPersistence,
                        checkedPreload,
                        trace,
                    ).apply {
                        // Each arena is cached before `connect` runs, so batched connection
                        // responses can find it in `arenaCache`.
                        arenaCache[it] = this
                    }
                } else null
            }.forEach {
                it.connect()
            }
            UserTiming.end(timing)
        }
        // Throws if neither this call nor a concurrent one put the arena in the cache.
        return (arenaCache[arenaId] ?: throw IllegalStateException("lookupArena failed to load arena $arenaId")).also {
            if (loadFully)
                it.makeLoadFully()
        }
    }

    /**
     * Synchronous and cache-only: if the arena is not cached yet, it logs a warning with a stack
     * trace and returns null.
     */
    override fun <T : ARecord> resolveRef(ref: Ref<out T>): T? {
        val arena = arenaCache[ref.arenaId]
        if (arena == null) {
            log.warn(Throwable()) {
                "Resolve $ref called when its corresponding arena isn't in cache yet. " +
                        "The possible cause that $ref in an extension reference. " +
                        "Try to avoid synchronous resolve-like calls for extension references"
            }
        }
        return arena?.lookupRef(ref)
    }

    /**
     * Throws `IllegalStateException` instead of returning null; `T.property` relies on this to
     * require a cached arena.
     */
    internal fun lookupArenaUnsafe(arenaId: String): ClientArenaImpl {
        val arena = arenaCache[arenaId]
        if (arena == null) {
            throw IllegalStateException("Arena is not found in cache, arenaId = $arenaId")
        }
        return arena
    }

    /**
     * Fetches the ref first and then makes sure its arena exists before the local lookup.
     */
    override suspend fun <T : ARecord> resolveRefOrFetch(ref: Ref<out T>, acceptUnresolved: Boolean): T? {
        resolveRefsOrFetch(listOf(ref), acceptUnresolved)
        return lookupArena(ref.arenaId, trace = "resolveRefOrFetch").lookupRef(ref)
    }

    /**
     * Prefers the given etag, then the etag of the cached arena, then `EtagUnknown`.
     */
    private fun Etag?.orFromCache(arenaId: String): Etag {
        return this ?: (arenaCache[arenaId]?.etag ?: EtagUnknown)
    }

    override suspend fun <T : ARecord> resolveRefsOrFetch(refs: List<Ref<out T>>, acceptUnresolved: Boolean) {
        resolveRefs(refs, acceptUnresolved)
    }

    internal suspend fun resolveRecordsFromServer(
        refs: List<Ref<out ARecord>>,
        acceptUnresolved: Boolean
    ): ResolveReferencesResponse {
        // Suspends until the batch handler resumes the continuation. The response covers the whole
        // batch, so it may contain refs that other callers asked for.
        return suspendCancellableCoroutine { continuation ->
            resolveRefsSignal.fire(ResolveReferencesQuery(refs, continuation, acceptUnresolved))
        }
    }

    internal fun connectArena(arenaId: String, etag: Etag, loadFully: Boolean) {
        // Tombstone arenas are never queued for connection.
        if (!isTombstoneArena(arenaId))
            loadArenasSignal.fire(
                LoadArenaRequest(
                    arenaId,
                    etag.print(),
                    loadFully
                )
            )
    }

    /**
     * For dev tools only
     */
    fun devToolsSnapshot(): List<ArenaDebugInfo> {
        // One entry per cached arena.
        return arenaCache.map { ArenaDebugInfo(it.key, it.value) }
    }
}

private val log: KLogger = KLoggers.logger { "ArenaManager" }

const val ARENA_CONNECT_CHUNK_THRESHOLD = 100  // trigger arena-connect if there's more than this many records to sync
const val ARENA_REFS_CHUNK_THRESHOLD = 100  // create refs if there's more than this many records to sync
const val ARENA_PARALLEL_RESOLVE = 2  // allow this many parallel refs/arena-connect calls

/**
 * Throws if the ref has no resolver, and the cast fails for a resolver that is not an
 * `ArenaRefResolver`. The record is resolved synchronously before the property is built.
 */
fun <T : ARecord> Ref<T>.property(): Property<T> {
    val resolver = resolver ?: noResolverError()
    val actualResolver = resolver as ArenaRefResolver
    return resolve().property(actualResolver.client)
}

/**
 * Same as `property`, but fetches the record if it cannot be resolved locally.
 */
suspend fun <T : ARecord> Ref<T>.propertyFetch(): Property<T> {
    val resolver = resolver ?: noResolverError()
    val actualResolver = resolver as ArenaRefResolver
    return resolveOrFetch().property(actualResolver.client)
}

fun <T : ARecord> Ref<T>.noResolverError(): Nothing =
    throw IllegalStateException("Impossible to resolve Ref<${selector()}> because RefResolver doesn't exist")

/**
 * Rejects temporary records and needs the record's arena in the cache. `forEach` subscribes to
 * updates for this id before sending the current value, so no update between the read and the
 * subscription is missed.
 */
fun <T : ARecord> T.property(client: KCircletClient): Property<T> {
    check(!isTemporary) { "can't create property from temporary record $this" }
    val arena = client.arena.lookupArenaUnsafe(arenaId)
    val ref: Ref<T> = Ref(id, arenaId, client.arena)
    return object : Property<T> {
        override val value: T get() = ref.resolve()
        override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
            arena.updates.filter { it.id == id }.forEach(lifetime) { sink(it as T) }
            if (!lifetime.isTerminated) {
                sink(value)
            }
        }
    }
}

/**
 * Like `property` but tolerates a missing record. `distinctUntilChanged` drops repeated equal
 * updates before they reach the sink.
 */
fun <T : ARecord> Ref<T>.nullableProperty(arena: ClientArena): Property<T?> {
    return object : Property<T?> {
        override val value: T?
            get() {
                return resolveOrNull()
            }

        override fun forEach(lifetime: Lifetime, sink: (T?) -> Unit) {
            arena.updates.filter { it.id == this@nullableProperty.id }.distinctUntilChanged { it }.forEach(lifetime) {
                sink(it as T?)
            }
            if (!lifetime.isTerminated) {
                sink(value)
            }
        }
    }
}

/**
 * Archived records are left out unless `withArchived` is true.
 */
fun <T : ARecord> ClientArena.records(withArchived: Boolean = false): Sequence<T> {
    return allRecords<T>().run {
        if (!withArchived) filterNot { it.archived } else this
    }
}

fun <T : ARecord> ClientArena.recordsList(withArchived: Boolean = false): List<T> {
    return allRecordsList<T>().run {
        if (!withArchived) filterNot { it.archived } else this
    }
}

/**
 * Rebuilds the whole list on every batch of updated records instead of patching it.
 */
fun <T : ARecord> ClientArena.recordsLive(lifetime: Lifetime, withArchived: Boolean = false): Property<List<T>> {
    val ret = mutableProperty(records<T>(withArchived).toList())
    batchedUpdatedRecords.forEach(lifetime) {
        ret.value = records<T>(withArchived).toList()
    }
    return ret
}

/**
 * Starts from the non-archived records keyed by id and applies each update batch in one `bulk`
 * call. The comparator only orders the records within a batch; archived records are removed from
 * the map.
 */
inline fun <reified T : ARecord> ClientArena.batchRecordsView(lifetime: Lifetime, comparator: Comparator<T>? = null): ObservableMutableMap<String, T> {
    val ret = ObservableMutableMap.create(records<T>(false).associateBy { it.id })
    batchUpdates.forEach(lifetime) { update ->
        ret.bulk {
            val records = update.records.filterIsInstance<T>()
            val ordered = if (comparator != null) records.sortedWith(comparator) else records
            ordered.forEach {
                if (!it.archived) {
                    // a persisted record replaces the entry stored under its temporary id
                    if (!it.isTemporary && it.temporaryId != null)
                        ret.remove(it.temporaryId!!)
                    ret.put(it.id, it)
                } else {
                    ret.remove(it.id)
                }
            }
        }
    }
    return ret
}

/**
 * The `__ts__` flag marks the JSON as a tombstone, not a full record.
 */
fun serializeTombstone(ref: Ref<*>): JsonObject {
    return jsonObjectNode {
        put("id", ref.id)
        put("arenaId", ref.arenaId)
        put("__ts__", true)
    }
}

/**
 * Returns null unless `__ts__` is true. A tombstone without `id` or `arenaId` throws on `!!`.
 */
fun <T : ARecord> deserializeTombstone(json: JsonObject, context: CallContext): ARecord? {
    return if (json.getBoolean("__ts__") == true)
        context.registry.tombstone(Ref(json.getString("id")!!, json.getString("arenaId")!!), context)
    else
        null
}
