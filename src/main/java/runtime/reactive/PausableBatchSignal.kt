/*
 * A batch signal that can be paused. While paused, fired batches are flattened into one buffer,
 * and when unpaused the buffered items go to subscribers as a single batch. Subscriptions are
 * forwarded to an inner signal.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

internal class PausableBatchSignal<T> : Signal<Iterable<T>> {
    private val innerSignal = Signal.create<Iterable<T>>()
    private val tempStorage = mutableListOf<T>()
    var paused = false
        set(value) {
            val oldValue = field
            field = value
            // Only a change from true to false flushes the buffer; setting the same value again
            // does nothing.
            when {
                oldValue && !value -> {
                    if (tempStorage.isNotEmpty()) {
                        // All batches held while paused are sent as one combined batch, and the
                        // buffer is cleared.
                        val batch = tempStorage.toList()
                        tempStorage.clear()
                        innerSignal.fire(batch)
                    }
                }
            }
        }

    override fun fire(v: Iterable<T>) {
        if (paused) {
            // Items are flattened on arrival, so batches [a, b] and [c] fired while paused arrive
            // later as [a, b, c].
            tempStorage.addAll(v)
        } else {
            innerSignal.fire(v)
        }
    }

    override fun forEach(lifetime: Lifetime, sink: (Iterable<T>) -> Unit) = innerSignal.forEach(lifetime, sink)
}
