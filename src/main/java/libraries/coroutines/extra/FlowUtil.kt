/*
 * Adapts flows of values and byte buffers: it counts the bytes that pass through, wraps a byte
 * array as a flow of one buffer, and groups elements into lists by count, or by count and elapsed
 * time.
 */
package libraries.coroutines.extra

import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicLong

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

// Resets the counter, then adds the remaining bytes of every passing buffer to it
fun Flow<ByteBuffer>.asCountingFlow(length: AtomicLong) = flow {
    // The reset runs each time the flow is collected, so every collection counts from zero.
    length.set(0)
    this@asCountingFlow.collect {
        length.addAndGet(it.remaining().toLong())
        emit(it)
    }
}

fun ByteArray.toFlow() =
    flow<ByteBuffer> {
        // The buffer shares the array without copying it.
        val buffer = ByteBuffer.wrap(this@toFlow)
        emit(buffer)
    }

fun <T> Flow<T>.chunked(size: Int): Flow<List<T>> = flow {
    var list = ArrayList<T>(size)
    collect {

        // With size 2 and elements a, b, c, the list is full when c arrives, so [a, b] goes out
        // and c starts a new list.
        if (list.size < size) {
            list.add(it)
        } else if (list.size == size) {
            emit(list)
            list = ArrayList<T>(size)
            list.add(it)
        }
    }
    // Sends the last partial chunk when the upstream completes.
    if (list.isNotEmpty()) {
        emit(list)
    }
}

// Emits when the chunk is full or when the timeout has passed since the last emit
fun <T> Flow<T>.chunked(size: Int, timeoutMillis: Int): Flow<List<T>> = flow {
    var list = ArrayList<T>(size)
    var lastEmitTime = System.currentTimeMillis()
    collect {
        val added = list.size < size
        if (added) {
            list.add(it)
        }
        // The clock is checked only when an element arrives, so a partial chunk waits for the next
        // element or for completion.
        if (list.size == size || System.currentTimeMillis() - lastEmitTime > timeoutMillis) {
            emit(list)
            list = ArrayList<T>(size)
            if (!added) {
                list.add(it)
            }
            lastEmitTime = System.currentTimeMillis()
        }
    }
    if (list.isNotEmpty()) {
        emit(list)
    }
}
