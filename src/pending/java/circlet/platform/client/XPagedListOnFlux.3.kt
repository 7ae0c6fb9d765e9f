package circlet.platform.client

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.Lifetimed
import libraries.priratia.KLoggers
import runtime.batch.Batch
import runtime.batch.BatchInfo
import runtime.matchers.ClientMatcher
import runtime.reactive.Source
import runtime.reactive.map
import runtime.reactive.scan
import runtime.x.SortModel

internal val log = KLoggers.logger("app-web/XPagedListOnFlux.kt")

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
        transformer = { _, list -> result(list) },
        client = client,
        batchSizeFn = batchSize,
        afterUpdated = null,
        getBatch = getBatch,
        keyFn = keyFn,
        loadImmediately = loadImmediately
    )

/**
 * Unlike the overload above, the transformer also receives an Int alongside each page, passed
 * through unchanged to the list implementation.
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
        transformer = nextResult,
        client = client,
        batchSizeFn = batchSize,
        afterUpdated = null,
        getBatch = getBatch,
        keyFn = keyFn,
        loadImmediately = loadImmediately
    )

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
        transformer = { _, list -> list },
        client = client,
        batchSizeFn = batchSize,
        afterUpdated = afterUpdated,
        getBatch = getBatch,
        keyFn = keyFn,
        loadImmediately = loadImmediately
    )

fun <T> Lifetimed.xPagedListOnFlux(
    client: KCircletClient,
    batchSizeFn: (String) -> Int,
    keyFn: (T) -> String,
    loadImmediately: Boolean = false,
    afterUpdated: (suspend (List<T>, Int) -> Unit)? = null,
    getBatch: suspend (BatchInfo) -> Batch<T>
): XPagedListOnFlux<T> =
    XPagedListOnFluxImpl(
        lifetime = lifetime,
        transformer = { _, list -> list },
        client = client,
        batchSizeFn = batchSizeFn,
        afterUpdated = afterUpdated,
        getBatch = getBatch,
        keyFn = keyFn,
        loadImmediately = loadImmediately
    )

/**
 * Unsorted variant: the sort model is ignored, so batch only ever sees the matcher and page info.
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
 * Folds a stream of paged results into one value; More appends a page through operation, Reset
 * drops the accumulated value and starts over.
 */
fun <T, K> Source<out BatchResult<T>>.foldBatches(
    initial: K, reset: (() -> K)? = null, operation: (Lifetimed, K, List<T>) -> K
): Source<K> = map(
    scan(this, LifetimedValue(initial)) { acc: LifetimedValue<K>, batch: BatchResult<T> ->
        when (batch) {
            is BatchResult.More -> acc.copy(value = operation(acc.lifetime, acc.value, batch.items))
            is BatchResult.Reset -> {
                // A reset ends the lifetime handed to earlier operation calls, so anything they
                // bound to it is torn down before folding restarts from the initial or reset
                // value.
                acc.lifetime.terminate()
                LifetimedValue(if (reset != null) reset() else initial)
            }
        }
    }
) { (value, _) -> value }

/**
 * Same as foldBatches, but operation may suspend, so each subscription runs its own coroutine and
 * queues incoming batches.
 */
fun <T, K> Source<out BatchResult<T>>.foldBatchesAsync(
    initial: K, reset: (() -> K)? = null, operation: suspend (Lifetimed, K, List<T>) -> K
): Source<K> {
    val src = this
    return object : Source<K> {
        override fun forEach(lifetime: Lifetime, sink: (K) -> Unit) {
            // Unconfined starts the collector in the caller's thread up to its first suspension,
            // so the initial value reaches the sink during forEach.
            val scope = CoroutineScope(Dispatchers.Unconfined + Job())
            // Cancelling the scope when the subscription lifetime ends stops the collecting loop,
            // including an operation call that is suspended.
            lifetime.add { scope.cancel() }
            // batches are queued so that the suspending operation runs on them one after another
            val batches = Channel<BatchResult<T>>(Channel.UNLIMITED)
            // The channel is unlimited, so trySend never fails for lack of room; a slow operation
            // makes batches pile up in memory instead of being dropped.
            src.forEach(lifetime) { batches.trySend(it) }
            scope.launch {
                var acc = LifetimedValue(initial)
                // Subscribers get the initial value before any batch arrives, so there is always
                // something to render.
                sink(acc.value)
                // Batches are taken one at a time, so an operation call never overlaps the
                // previous one and always receives the accumulator it produced.
                for (batch in batches) {
                    acc = when (batch) {
                        is BatchResult.More -> acc.copy(value = operation(acc.lifetime, acc.value, batch.items))
                        is BatchResult.Reset -> {
                            // Terminating before replacing the accumulator ends the old lifetime
                            // before the next operation call receives a fresh one.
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
