package libraries.coroutines.extra

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlin.coroutines.CoroutineContext

/**
 * "Unlimited" channel is a channel with high enough buffer size, it's not really unlimited because
 * that require chunked buffer and extra data structure that need extra care about memory, locality.
 */
fun <T> unlimitedChannel() = Channel<T>(Int.MAX_VALUE)

/**
 * Returns only by throwing: when the channel closes normally, hasNext turns false and
 * IllegalStateException follows; a close with a cause rethrows that cause from hasNext.
 */
suspend fun <T> ReceiveChannel<T>.forEach(handler: suspend (T) -> Unit) {
    val iterator = iterator()
    while (iterator.hasNext()) {
        handler(iterator.next())
    }

    // TODO check the cause here instead
    throw IllegalStateException("channel has been closed without a cause")
}

fun <T> ReceiveChannel<T>.launchForEach(context: CoroutineContext, handler: suspend (T) -> Unit): Job {
    // Runs in GlobalScope, so the job is bound to no parent and must be cancelled by the caller.
    return GlobalScope.launch(context) {
        forEach(handler)
    }
}

fun <T> ReceiveChannel<T>.launchForEach(
        lifetime: Lifetime,
        context: CoroutineContext,
        name: String? = null,
        handler: suspend (T) -> Unit
): Job {
    return launch(lifetime, context, name) {
        forEach(handler)
    }
}

/**
 * Conflate by only use the last element
 */
fun <T> ReceiveChannel<T>.lastOnly(context: CoroutineContext = Dispatchers.Unconfined): Channel<T> {
    // Conflated buffer keeps only the newest element, so offer never fails while open and a slow
    // reader sees just the latest value.
    val debounceChannel = Channel<T>(Channel.CONFLATED)
    GlobalScope.launch(context) {
        // Closing the source closes the conflated channel, passing any error up
        try {
            for (element in this@lastOnly) {
                debounceChannel.trySend(element)
            }
            debounceChannel.close()
        } catch (e: Throwable) {
            debounceChannel.close(e)
        }
    }
    return debounceChannel
}

suspend fun <T> ReceiveChannel<T>.forEachBatch(limit: Int, handler: suspend (List<T>) -> Unit) {
    forEach {
        val batch = mutableListOf<T>(it)
        while (batch.size < limit) {
            val element = tryReceive().getOrNull() ?: break
            batch.add(element)
        }

        handler(batch)
    }
}

/**
 * The first receive suspends until an element arrives; the rest are taken with poll only while
 * already buffered, so a batch holds 1 to limit elements and is never empty. With limit 3 and five
 * buffered elements, batches are 3 then 2.
 */
suspend fun <T> ReceiveChannel<T>.forEachBatchFanOut(limit: Int, handler: suspend (List<T>) -> Unit) {
    val iterator = iterator()
    while (iterator.hasNext()) {
        val batch = ArrayList<T>(limit)
        batch.add(iterator.next())
        while (batch.size < limit) {
            val element = tryReceive().getOrNull() ?: break
            batch.add(element)
        }

        handler(batch)
    }
}
