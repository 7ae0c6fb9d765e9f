package circlet.platform.client

import kotlinx.coroutines.channels.Channel
import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.launch
import runtime.reactive.SequentialLifetimes
import runtime.reactive.Source
import runtime.Ui

/**
 * Folds each batch into an accumulator and emits every new value; a Reset batch restarts the fold
 * from reset() or initial.
 */
private class FoldBatchesAsyncSource<T, R>(
    private val operation: suspend (Lifetime, R, List<T>) -> R,
    val initial: R,
    val reset: (() -> R)?,
    private val src: Source<BatchResult<T>>
) : Source<R> {
    override fun forEach(lifetime: Lifetime, sink: (R) -> Unit) {
        // Both channels are unbuffered, so each send suspends until the receiver takes the value.
        val batchChannel = Channel<BatchResult<T>>()
        val argsChannel = Channel<List<T>>()
        val launchSinkCoroutine = { sinkCoroutineLt: Lifetime, accInitial: R ->
            sinkCoroutineLt.launch(Ui) {
                var acc = accInitial
                for (b in argsChannel) {
                    // Passing the sink coroutine's lifetime ties the operation to the fold it
                    // belongs to.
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
                        argsChannel.send(batch.items)
                    }
                    is BatchResult.Reset<T> -> {
                        // a fresh lifetime ends the previous sink coroutine and restarts folding
                        launchSinkCoroutine(sl.next(), if (reset != null) reset.invoke() else initial)
                    }
                }

            }
        }

        // Sends are launched so the src callback never suspends.
        src.forEach(lifetime) { batch ->
            lifetime.launch(Ui) {
                batchChannel.send(batch)
            }
        }
    }
}
