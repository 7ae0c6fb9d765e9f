package circlet.platform.client

import circlet.platform.api.ARecord
import circlet.platform.api.Ref
import circlet.platform.client.arenas.Etag
import runtime.reactive.Property
import runtime.reactive.Source
import runtime.reactive.map

/**
 * Client view of one arena, covering readiness flags, etag, update streams, lookups and optimistic
 * updates. batchedUpdatedRecords fires once per batch because it maps batchUpdates.
 */
interface ClientArena {
    val arenaId: String
    val firstConnectCompleted: Property<Boolean>
    val ready: Property<Boolean>
    suspend fun ensureFullyLoaded()
    val etag: Etag

    val updates: Source<ARecord>

    /**
     * Fires for each update batch processed
     */
    val batchUpdates: Source<BatchArenaUpdate>

    /**
     * Fires for each update batch processed extracting [BatchArenaUpdate.records] for it
     */
    val batchedUpdatedRecords: Source<Iterable<ARecord>> get() = batchUpdates.map { it.records }

    /**
     * Ask for data updates if we missed any.
     */
    fun scheduleServerUpdatesCheck()

    /**
     * Record listing comes in two forms, a Sequence or a List, with T chosen by the caller.
     */
    fun <T : ARecord> allRecords(): Sequence<T>
    fun <T : ARecord> allRecordsList(): List<T>

    /**
     * Looks up a record by id
     *
     * @return record or null if not found
     */
    fun <T : ARecord> lookupRef(ref: Ref<T>): T?

    /**
     * Apply an optimistic update for a single record, same as [applyOptimisticUpdate] of [Iterable]
     */
    fun applyOptimisticUpdate(record: ARecord) = applyOptimisticUpdate(listOf(record))

    /**
     * Apply an optimistic update of the given records
     */
    fun applyOptimisticUpdate(records: Iterable<ARecord>)

    /**
     * Apply an optimistic update to the records cache.
     */
    fun unsafeApplyOptimisticUpdate(records: Iterable<ARecord>)
}
