package runtime.async

import kotlinx.coroutines.delay
import kotlin.coroutines.CoroutineContext
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.reactive.Source
import runtime.ui

/**
 * Coalesces changes from the source into batches so that values that are emitted within
 * [timeoutMs] after the first value of a batch will end up in the same list.
 */
fun <T> Source<out T>.batchedWithTimeout(lifetime: Lifetime, timeoutMs: Long, context: CoroutineContext = ui, action: suspend (List<T>) -> Unit) {
    var batch: MutableList<T>? = null
    forEach(lifetime) { item: T ->
        val curBatch = batch ?: mutableListOf()
        curBatch.add(item)
        // The lock is the source itself, the same object the delayed coroutine locks before
        // clearing the batch.
        synchronized(this) { batch =  curBatch }
        // Only the first item of a batch starts a timer. Items arriving within timeoutMs join the
        // same list, and the timer then hands that whole list to action.
        if (curBatch.size == 1) {
            launch(lifetime, context) {
                delay(timeoutMs)
                synchronized(this@batchedWithTimeout) { batch = null }
                action(curBatch)
            }
        }
    }
}
