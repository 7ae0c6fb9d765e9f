/*
 * Keeps one arena's records on the client in step with the server. connect sends the cache's etag.
 * Responses from a connection or from a scheduled update check are deserialized, have their refs
 * resolved, and are applied to the cache under updateMutex; listeners then get per-record and
 * batch events. Optimistic local edits go straight into the cache and fire the same events. Record
 * lookups read the cache directly.
 */
package circlet.platform.client.arenas

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.api.serialization.ExtendableSerializationRegistry
import circlet.platform.api.services.ArenaResponse
import circlet.platform.api.services.impl.refService
import circlet.platform.client.ArenaPersistence
import circlet.platform.client.BatchArenaUpdate
import circlet.platform.client.ClientArena
import circlet.platform.client.KCircletClient
import circlet.platform.client.ResolvedRecord
import circlet.platform.client.UpdateKind
import circlet.platform.client.deserializeInBackground
import kotlinx.coroutines.Job
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.Ui
import runtime.assertUIDispatcher
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.Signal
import runtime.reactive.SignalImpl
import runtime.reactive.Source
import runtime.reactive.awaitTrue
import runtime.reactive.mutableProperty
import kotlin.coroutines.coroutineContext

/**
 * Arena kept by the [circlet.platform.client.ArenaManager]: its records live in an
 * [ArenaRecordsCache]; connection responses and update checks are applied one at a time.
 */
class ClientArenaImpl internal constructor(
    val lifetime: Lifetime,
    override val arenaId: String,
    val client: KCircletClient,
    val registry: ExtendableSerializationRegistry,
    private val metrics: ArenaMetrics?,
    loadFully: Boolean,
    persistence: ArenaPersistence?,
    preloadedArena: PreloadedArena?,
    val trace: String
) : ClientArena {
    /**
     * The single store of records and etag; etag, size and every record lookup delegate to it.
     */
    private val cache = ArenaRecordsCache(arenaId, client.arena, lifetime, persistence, preloadedArena)
    /**
     * Serializes updates, reloads and resolved records. withLock gets the current Job as owner, so
     * addResolvedRecords can tell when that same job already holds the lock.
     */
    private val updateMutex = Mutex()

    /**
     * Fires once per changed record, before the batch event for the same change.
     */
    private val _updates: Signal<ARecord> = SignalImpl()
    private val _batchUpdates: Signal<BatchArenaUpdate> = SignalImpl()

    val isLoadedFully: MutableProperty<Boolean> = mutableProperty(loadFully)

    /**
     * Set after the first connection response is handled, even when handling failed.
     */
    override val firstConnectCompleted: MutableProperty<Boolean> = mutableProperty(false)

    /**
     * A restored arena is ready at once; any other after its first connection.
     */
    override val ready: MutableProperty<Boolean> = mutableProperty(preloadedArena != null)

    /**
     * Set once a full update has been applied.
     */
    private val fullyLoaded = mutableProperty(false)

    override val etag: Etag get() = cache.etag

    override val updates: Source<ARecord> get() = _updates

    override val batchUpdates: Source<BatchArenaUpdate> get() = _batchUpdates

    val size: Int get() = cache.size

    fun connect() {
        client.arena.connectArena(arenaId, etag, isLoadedFully.value)
    }

    /**
     * Switches the arena to full loading and connects again to receive all of its records.
     */
    fun makeLoadFully() {
        // Only the first switch reconnects; later calls do nothing.
        if (!isLoadedFully.value) {
            isLoadedFully.value = true
            connect()
        }
    }

    override suspend fun ensureFullyLoaded() {
        makeLoadFully()
        // Waits until a response marked full has been applied, which may already have happened.
        fullyLoaded.awaitTrue(lifetime)
    }

    /**
     * Handled on the UI dispatcher, not on the caller's stack. firstConnect is read before
     * handling, so failure messages name the first connection until its response is done. Whatever
     * the outcome, the arena is then marked connected and ready.
     */
    fun onConnectionResponse(response: ArenaResponse) {
        launch(lifetime, Ui) {
            val firstConnect = !firstConnectCompleted.value
            try {
                when (response) {
                    is ArenaResponse.Update -> onConnectionResponse(response, firstConnect)
                    is ArenaResponse.TooManyUpdates -> updateMutex.withLock(coroutineContext[Job]) {
                        // The cache is reloaded at the actual etag rather than patched. The lock
                        // is owned by this job, so records resolved during the reload can still be
                        // applied (see addResolvedRecords).
                        cache.invalidateAndReload(response.actualEtag.etag(), null)
                    }
                    is ArenaResponse.FailedToConnect -> log.warn(failureMessageForConnect(firstConnect))
                }
            } catch (t: Throwable) {
                log.error(t, failureMessageForConnect(firstConnect))
            }
            firstConnectCompleted.value = true
            ready.value = true
        }
    }

    override fun scheduleServerUpdatesCheck() {
        // Printed before the launch, so the request and its failure message use the etag as of
        // scheduling.
        val etag = etag.print()
        launch(lifetime, Ui) {
            try {
                // Same three outcomes as a connection response, but ready and
                // firstConnectCompleted are left as they are.
                when (val response = client.api.refService().updates(arenaId, etag)) {
                    is ArenaResponse.Update -> handleArenaUpdate(response, false, "onUpdate", CheckServerUpdatesMessage(this@ClientArenaImpl, etag))
                    is ArenaResponse.TooManyUpdates -> updateMutex.withLock(coroutineContext[Job]) {
                        cache.invalidateAndReload(response.actualEtag.etag(), null)
                    }
                    is ArenaResponse.FailedToConnect -> log.warn(failureMessageForUpdate(etag))
                }
            } catch (t: Throwable) {
                log.error(t, failureMessageForUpdate(etag))
            }
        }
    }

    /**
     * Deserializes the records with the response etag, reports them to metrics, resolves their
     * refs, puts them into the cache, then fires events, all under the lock. Errors are logged
     * with failureMessage, which is built only then, and are not rethrown.
     */
    internal suspend fun handleArenaUpdate(
        response: ArenaResponse.Update,
        firstConnect: Boolean,
        updateOn: String,
        failureMessage: () -> String
    ) {
        try {
            updateMutex.withLock(coroutineContext[Job]) {
                val actualEtag = response.etag.etag()
                val deserialized = deserializeInBackground(lifetime, client.arena, response.records.map { it to actualEtag }, registry)
                metrics?.report(ArenaUpdateReport(this, response, updateOn, deserialized.records))
                // Records these updates point to are fetched before the updates are shown.
                val resolver = resolveArenaUpdates(this, deserialized.records, deserialized.refs)
                val updated = cache.applyUpdatedRecords(deserialized.records, actualEtag, response.full) ?: emptyList()
                // Runs after this arena's cache holds the new records and before this arena's own
                // update events fire.
                resolver.fireArenaEvents(resolver.updateRecordsInArena())
                // Only a full response marks the arena fully loaded, which releases
                // ensureFullyLoaded.
                if (response.full) fullyLoaded.value = true
                fireUpdateEvents(updated, UpdateKind.CHANGES_ON_SERVER)
            }
        } catch (t: Throwable) {
            log.error(t, failureMessage())
        }
    }

    internal fun failureMessageForConnect(firstConnect: Boolean): String =
        "[$arenaId]: ${if (firstConnect) "first connection" else "reconnection"} failed, etag = $etag, trace = $trace"

    internal fun failureMessageForUpdate(etag: String): String =
        "[$arenaId]: updates check from etag '$etag' failed, trace = $trace"

    /**
     * Leaves the refs whose records have no server copy in the cache yet.
     */
    fun <T : ARecord> filterRefsForResolve(refs: List<Ref<out T>>): List<Ref<out T>> =
        refs.filter { cache.needResolve(it.id) }

    /**
     * Applied under the arena's update lock. An update check or reload holds that lock, owned by its job, while its own
     * resolver applies what it fetched: those records are applied under that hold instead of waiting on it.
     */
    suspend fun addResolvedRecords(records: List<ResolvedRecord>): Collection<ARecord> {
        val job = coroutineContext[Job]
        // Kotlin's Mutex is not reentrant: waiting for it inside a hold by the same job would
        // suspend forever.
        if (job != null && updateMutex.holdsLock(job)) return cache.applyResolvedRecords(records) ?: emptyList()
        return updateMutex.withLock { cache.applyResolvedRecords(records) ?: emptyList() }
    }

    fun fireUpdateEvents(records: Collection<ARecord>, kind: UpdateKind) {
        // Listeners never see an empty batch.
        if (records.isEmpty()) return
        records.forEach { _updates.fire(it) }
        _batchUpdates.fire(BatchArenaUpdate(records, kind))
    }

    /**
     * Records in the order they came in, or the latest first.
     */
    fun records(descending: Boolean): Sequence<ARecord> {
        val all = cache.allRecordsList<ARecord>()
        // asReversed gives a reversed view of the list rather than a new one.
        return (if (descending) all.asReversed() else all).asSequence()
    }

    override fun <T : ARecord> allRecords(): Sequence<T> = cache.allRecords()

    override fun <T : ARecord> allRecordsList(): List<T> = cache.allRecordsList()

    override fun <T : ARecord> lookupRef(ref: Ref<T>): T? = cache.lookupRef(ref)

    /**
     * Must run on the UI thread, where the arena's updates are applied.
     */
    override fun applyOptimisticUpdate(records: Iterable<ARecord>) {
        assertUIDispatcher()
        unsafeApplyOptimisticUpdate(records)
    }

    /**
     * Skips the UI thread check. records is iterated twice: once to store each record and once by
     * toList for the batch.
     */
    override fun unsafeApplyOptimisticUpdate(records: Iterable<ARecord>) {
        records.forEach { cache.putOptimisticRecord(it) }
        fireUpdateEvents(records.toList(), UpdateKind.OPTIMISTIC)
    }
}
