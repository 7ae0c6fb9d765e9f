/*
 * Models a list that is loaded page by page, and folds streams of batch results into accumulated
 * values. The factory functions build an XPagedListOnFlux from a getBatch callback and a key
 * function; they differ in how the batch size is given and whether results are transformed. The
 * fold helpers fold each More into an accumulator and, on a Reset, restart from reset() or
 * initial. foldBatches does this through scan, while the async variants queue batches so that a
 * suspending operation handles them one at a time.
 */
package circlet.platform.client

import kotlinx.coroutines.sync.Mutex
import libraries.coroutines.extra.Lifetime
import runtime.async.AtomicInteger
import runtime.reactive.MutableProperty
import runtime.reactive.Property
import runtime.reactive.RefComparableList
import runtime.reactive.Source
import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.launch
import runtime.reactive.SequentialLifetimes
import runtime.Ui
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import libraries.coroutines.extra.Lifetimed
import libraries.priratia.KLoggers
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.matchers.ClientMatcher
import runtime.reactive.map
import runtime.reactive.scan
import runtime.x.SortModel

interface XPagedListOnFlux<T> {
    val lifetime: Lifetime
    val client: KCircletClient
    /**
     * Maps a nullable String, the same type as start, to a batch size; one xPagedListOnFlux
     * overload takes this function from the caller.
     */
    val batchSizeFn: (String?) -> Int
    val pendingRequests: AtomicInteger
    val mutex: Mutex

    /**
     * Whether server have more elements (though we may not have fetched them yet)
     */
    val hasMore: MutableProperty<Boolean>
    var start: String?

    val total: MutableProperty<Int?>
    val failure: MutableProperty<String?>

    /**
     * readyFor inspects elements.value while isLoading is true to decide whether the list is
     * ready.
     */
    val elements: Property<RefComparableList<T>>
    val isLoading: Property<Boolean>
    val batches: Source<BatchResult<T>>


    suspend fun more(): Boolean
    fun reset()
}

/**
 * Folds batch results on the Ui dispatcher through two unbuffered channels: one receives raw
 * batches, and the other passes item lists to a sink coroutine that holds the accumulator.
 */
private class FoldBatchesAsyncSource<T, R>(
    private val operation: suspend (Lifetime, R, List<T>) -> R,
    val initial: R,
    val reset: (() -> R)?,
    private val src: Source<BatchResult<T>>
) : Source<R> {
    override fun forEach(lifetime: Lifetime, sink: (R) -> Unit) {
        // The default capacity is rendezvous, so each send suspends until it is received, which
        // keeps item lists flowing in the order their batches arrive.
        val batchChannel = Channel<BatchResult<T>>()
        val argsChannel = Channel<List<T>>()
        // Starts a coroutine on the given lifetime that folds each list from argsChannel into acc,
        // starting from accInitial, and sinks every new value; nothing is sunk before the first
        // list arrives.
        val launchSinkCoroutine = { sinkCoroutineLt: Lifetime, accInitial: R ->
            sinkCoroutineLt.launch(Ui) {
                var acc = accInitial
                for (b in argsChannel) {
                    acc = operation(sinkCoroutineLt, acc, b)
                    sink(acc)
                }
            }
        }

        lifetime.launch(Ui) {
            val sl = SequentialLifetimes(lifetime)

            launchSinkCoroutine(sl.next(), initial)

            for (batch in batchChannel) {
                when (batch) {
                    is BatchResult.More<T> -> {
                        // Example with initial 0 and an operation that adds list sizes:
                        // More([a,b]) sinks 2, More([c]) sinks 3, then a Reset restarts from 0 and
                        // sinks nothing until the next More.
                        argsChannel.send(batch.items)
                    }
                    is BatchResult.Reset<T> -> {
                        // a fresh lifetime ends the previous sink coroutine and restarts folding
                        launchSinkCoroutine(sl.next(), if (reset != null) reset.invoke() else initial)
                    }
                }

            }
        }

        // Each batch is sent from its own coroutine because this callback cannot suspend, but send
        // does.
        src.forEach(lifetime) { batch ->
            lifetime.launch(Ui) {
                batchChannel.send(batch)
            }
        }
    }
}


/**
 * Adapts a one-argument result function to the two-argument form by ignoring the Int, for callers
 * that only map each loaded list.
 */
fun <T, R> Lifetimed.xTransformedPagedListOnFlux(
    client: KCircletClient,
    result: suspend (List<T>) -> List<R>,
    keyFn: (T) -> String,
    loadImmediately: Boolean = false,
    batchSize: Int = 10,
    getBatch: suspend (BatchInfo) -> Batch<T>
): XPagedListOnFlux<R> =
    XPagedListOnFluxImpl(
        lifetime = lifetime,
        result = { _, list -> result(list) },
        client = client,
        batchSize = batchSize,
        afterUpdated = null,
        getBatch = getBatch,
        keyFn = keyFn,
        loadImmediately = loadImmediately
    )

/**
 * Works like the overload above but also gives nextResult the Int; neither transformed form
 * accepts afterUpdated.
 */
fun <T, R> Lifetimed.xTransformedPagedListOnFlux(
    client: KCircletClient,
    nextResult: suspend (Int, List<T>) -> List<R>,
    keyFn: (T) -> String,
    loadImmediately: Boolean = false,
    batchSize: Int = 10,
    getBatch: suspend (BatchInfo) -> Batch<T>
): XPagedListOnFlux<R> =
    XPagedListOnFluxImpl(
        lifetime = lifetime,
        result = nextResult,
        client = client,
        batchSize = batchSize,
        afterUpdated = null,
        getBatch = getBatch,
        keyFn = keyFn,
        loadImmediately = loadImmediately
    )

/**
 * Builds an untransformed list whose result function returns each loaded list unchanged; the
 * constant batchSize, 10 by default, is passed on.
 */
fun <T> Lifetimed.xPagedListOnFlux(
    client: KCircletClient,
    batchSize: Int = 10,
    keyFn: (T) -> String,
    loadImmediately: Boolean = false,
    afterUpdated: (suspend (List<T>, Int) -> Unit)? = null,
    getBatch: suspend (BatchInfo) -> Batch<T>
): XPagedListOnFlux<T> =
    XPagedListOnFluxImpl(
        lifetime = lifetime,
        result = { _, list -> list },
        client = client,
        batchSize = batchSize,
        afterUpdated = afterUpdated,
        getBatch = getBatch,
        keyFn = keyFn,
        loadImmediately = loadImmediately
    )

fun <T> Lifetimed.xPagedListOnFlux(
    client: KCircletClient,
    batchSizeFn: (String?) -> Int,
    keyFn: (T) -> String,
    loadImmediately: Boolean = false,
    afterUpdated: (suspend (List<T>, Int) -> Unit)? = null,
    getBatch: suspend (BatchInfo) -> Batch<T>
): XPagedListOnFlux<T> =
    XPagedListOnFluxImpl(
        lifetime = lifetime,
        result = { _, list -> list },
        client = client,
        batchSizeFn = batchSizeFn,
        afterUpdated = afterUpdated,
        getBatch = getBatch,
        keyFn = keyFn,
        loadImmediately = loadImmediately
    )

/**
 * Delegates to the sorted variant and drops its SortModel argument, so initialSortModel stays null
 * and never reaches batch.
 */
fun <T> xFilteredListStateOnFluxBatch(
    lifetime: Lifetime,
    client: KCircletClient,
    batchSize: Int = 5,
    keyFn: (T) -> String,
    initialText: String? = null,
    loadImmediately: Boolean = true,
    batch: suspend (ClientMatcher, BatchInfo) -> Batch<T>
): XFilteredListStateOnFluxBatch<T> =
    xFilteredSortedListStateOnFluxBatch(
        lifetime = lifetime,
        client = client,
        batchSize = batchSize,
        keyFn = keyFn,
        initialText = initialText,
        loadImmediately = loadImmediately,
        batchSorted = { matcher, info, _ -> batch(matcher, info) }
    )

fun <T> xFilteredSortedListStateOnFluxBatch(
    lifetime: Lifetime,
    client: KCircletClient,
    batchSize: Int = 5,
    keyFn: (T) -> String,
    initialText: String? = null,
    initialSortModel: SortModel? = null,
    loadImmediately: Boolean = true,
    batchSorted: suspend (ClientMatcher, BatchInfo, SortModel?) -> Batch<T>
): XFilteredListStateOnFluxBatch<T> = XFilteredListStateOnFluxBatch(
    lifetime = lifetime,
    client = client,
    batchSize = batchSize,
    keyFn = keyFn,
    batchSorted = batchSorted,
    initialText = initialText,
    initialSortModel = initialSortModel,
    loadImmediately = loadImmediately
)

/**
 * Each More keeps the accumulator's lifetime and replaces only its value, so whatever operation
 * binds to that lifetime lives across pages until a Reset.
 */
fun <T, K> Source<out BatchResult<T>>.foldBatches(
    initial: K, reset: (() -> K)? = null, operation: (Lifetimed, K, List<T>) -> K
): Source<K> = map(
    scan(this, LifetimedValue(initial)) { acc: LifetimedValue<K>, batch: BatchResult<T> ->
        when (batch) {
            is BatchResult.More -> acc.copy(value = operation(acc.lifetime, acc.value, batch.items))
            is BatchResult.Reset -> {
                // Ends the lifetime given to operation since the last reset, before folding
                // restarts on a new LifetimedValue.
                acc.lifetime.terminate()
                // reset is called anew on each Reset, while initial is reused as the same value
                // every time.
                LifetimedValue(if (reset != null) reset() else initial)
            }
        }
    }
) { (value, _) -> value }

/**
 * Suspending counterpart of foldBatches: it sinks the initial value at once, then one value after
 * every batch, Reset included.
 */
fun <T, K> Source<out BatchResult<T>>.foldBatchesAsync(
    initial: K, reset: (() -> K)? = null, operation: suspend (Lifetimed, K, List<T>) -> K
): Source<K> {
    val src = this
    return object : Source<K> {
        override fun forEach(lifetime: Lifetime, sink: (K) -> Unit) {
            // Unconfined dispatch starts the fold in the thread that calls forEach and, after a
            // suspension, continues in whichever thread resumes it.
            val scope = CoroutineScope(Dispatchers.Unconfined + Job())
            // Cancelling the scope when the lifetime ends stops the loop below, since batches is
            // never closed.
            lifetime.add { scope.cancel() }
            // batches are queued so that the suspending operation runs on them one after another
            val batches = Channel<BatchResult<T>>(Channel.UNLIMITED)
            // Unlimited capacity lets the non-suspending callback enqueue with trySend without
            // dropping batches, even while operation is suspended.
            src.forEach(lifetime) { batches.trySend(it) }
            scope.launch {
                var acc = LifetimedValue(initial)
                sink(acc.value)
                for (batch in batches) {
                    acc = when (batch) {
                        is BatchResult.More -> acc.copy(value = operation(acc.lifetime, acc.value, batch.items))
                        is BatchResult.Reset -> {
                            acc.lifetime.terminate()
                            LifetimedValue(if (reset != null) reset() else initial)
                        }
                    }
                    sink(acc.value)
                }
            }
        }
    }
}
