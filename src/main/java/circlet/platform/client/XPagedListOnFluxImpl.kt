/*
 * Loads a list page by page: more() fetches a batch at the current start cursor, drops entries
 * whose key was already seen, maps the rest through result and appends them to elements. Each load
 * runs inside the mutex, so concurrent calls are serialized and hasMore, start and total change
 * together. reset() clears the cursor, keys and elements and fires a Reset batch; the init block
 * follows it with a fresh more() whenever the connection status changes after its first value.
 * Errors end paging and are stored in failure instead of being thrown, while cancellations are
 * only logged.
 */
package circlet.platform.client

import java.util.concurrent.CancellationException

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch

import runtime.failureMessage
import runtime.ui
import runtime.async.AtomicInteger
import runtime.async.atomicInt
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.reactive.MutableProperty
import runtime.reactive.RefComparableList
import runtime.reactive.SignalImpl
import runtime.reactive.mutableProperty
import runtime.reactive.plus
import runtime.reactive.refComparable
import runtime.reactive.skip
import libraries.priratia.KLoggers

private val log = KLoggers.logger("app-web/XPagedListOnFlux.kt")

internal class XPagedListOnFluxImpl<TBatch, TResult>(
    override val lifetime: Lifetime,
    val result: suspend (count: Int, entries: List<TBatch>) -> List<TResult>,
    override val client: KCircletClient,
    override val batchSizeFn: (String?) -> Int,
    val afterUpdated: (suspend (entries: List<TResult>, totalCount: Int) -> Unit)? = null,
    val getBatch: suspend (BatchInfo) -> Batch<TBatch>,
    val keyFn: (TBatch) -> String,
    loadImmediately: Boolean = false
) : XPagedListOnFlux<TResult> {
    // Keys of every entry accepted since the last reset; entries whose key reappears in a later
    // batch are skipped.
    private val keys = mutableSetOf<String>()
    override val pendingRequests: AtomicInteger = atomicInt(0)
    override val mutex: Mutex = Mutex()

    override val hasMore = mutableProperty(true)
    override var start: String? = null
    // -1 means the total is unknown; it is the initial value, is restored by reset, and is written
    // whenever a batch carries no totalCount.
    override val total = mutableProperty<Int?>(-1)
    override val failure = mutableProperty<String?>("")

    override val elements: MutableProperty<RefComparableList<TResult>> = mutableProperty(refComparable(emptyList()))
    override val batches = SignalImpl<BatchResult<TResult>>()
    override val isLoading = mutableProperty(loadImmediately)

    // Wraps a fixed batchSize in a function that ignores the start cursor.
    constructor(
        lifetime: Lifetime,
        result: suspend (count: Int, entries: List<TBatch>) -> List<TResult>,
        client: KCircletClient,
        batchSize: Int,
        afterUpdated: (suspend (entries: List<TResult>, totalCount: Int) -> Unit)? = null,
        getBatch: suspend (BatchInfo) -> Batch<TBatch>,
        keyFn: (TBatch) -> String,
        loadImmediately: Boolean = false
    ) : this(lifetime, result, client, { batchSize }, afterUpdated, getBatch, keyFn, loadImmediately)

    init {
        // connection status changed after the initial one: reload from scratch
        client.connectionStatus.skip(1).forEach(lifetime) {
            // Resetting first makes the reload start from a null cursor with no remembered keys.
            reset()
            launch(lifetime, ui) { more() }
        }
        if (loadImmediately) launch(lifetime, ui) { more() }
    }

    override fun reset() {
        hasMore.value = true
        start = null
        keys.clear()
        total.value = -1
        failure.value = ""
        elements.value = refComparable(emptyList())
        batches.fire(BatchResult.Reset())
    }

    // Returns hasMore as it stands after the attempt; when it is already false or the lifetime has
    // ended, no batch is requested and false is returned.
    override suspend fun more(): Boolean {
        // to keep hasMore consistent with total, both are updated under a single mutex
        return mutex.withLock {
            incrementPendingRequests()
            if (!hasMore.value || lifetime.isTerminated) {
                decrementPendingRequests()
                hasMore.value = false
            } else {
                try {
                    val batchSize = batchSizeFn(start)
                    val batch = getBatch(BatchInfo(start, batchSize))

                    if (lifetime.isTerminated) {
                        // lifetime terminated while loading, nothing to update
                    } else {
                        // keys.add returns false for a key already present, so this filter both
                        // records new keys and drops repeats in one pass.
                        val dataToAdd = batch.data.filter { keys.add(keyFn(it)) }
                        // result receives the element count before appending and only the
                        // deduplicated entries.
                        val result = result(elements.value.size, dataToAdd)
                        elements.value = elements.value + result

                        // With a totalCount, paging continues while fewer elements are held than
                        // the total: 40 held of 45 keeps hasMore true, 45 of 45 ends it.
                        hasMore.value = (batch.totalCount?.let { total ->
                            elements.value.size < total
                        } ?: run {
                            if (dataToAdd.size > batchSize) {
                                // must not return more elements than were requested with batchInfo.batchSize
                                error("Batch shouldn't return more elements than were requested with batchInfo.batchSize")
                            }
                            // Without a total, a full batch means more may follow: batchSize 20
                            // with 15 entries ends the list. The count is taken before
                            // duplicates are filtered.
                            batch.data.size == batchSize // otherwise it's end
                        })

                        // The batch's next cursor is used as start for the following more().
                        start = batch.next
                        total.value = batch.totalCount ?: -1
                        batches.fire(BatchResult.More(result))
                        // afterUpdated sees only this batch's results, after elements and batches
                        // have already been updated.
                        afterUpdated?.invoke(result, total.value ?: -1)
                    }
                } catch (th: Throwable) { // failures are reported via failure, not thrown
                    // A cancellation leaves hasMore and failure untouched, so a later more() can
                    // request the same cursor again.
                    if (th is CancellationException) {
                        log.warn(th)
                    } else {
                        hasMore.value = false
                        failure.value = th.failureMessage
                        log.error(th)
                    }
                } finally {
                    // Runs on success, failure and cancellation alike, balancing the increment
                    // made on entry.
                    decrementPendingRequests()
                }
            }
            hasMore.value
        }
    }

    private fun incrementPendingRequests() {
        pendingRequests.incrementAndGet()
        isLoading.value = true
    }

    private fun decrementPendingRequests() {
        // isLoading drops to false only once the counter is back at zero.
        pendingRequests.decrementAndGet().let { if (it == 0) isLoading.value = (false) }
    }
}
