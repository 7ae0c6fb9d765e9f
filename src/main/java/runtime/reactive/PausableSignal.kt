/*
 * A signal that buffers values while paused and, when unpaused, fires them to the inner signal's
 * subscribers in the order they were fired.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

class PausableSignal<T> : Signal<T> {
    private val innerSignal = Signal.create<T>()
    private val tempStorage = mutableListOf<T>()
    var paused = false
        set(value) {
            val oldValue = field
            field = value
            when {
                oldValue && !value -> {
                    if (tempStorage.isNotEmpty()) {
                        // Unlike the batch variant, each buffered value is fired separately, and
                        // the buffer is cleared afterwards.
                        tempStorage.forEach { innerSignal.fire(it) }
                        tempStorage.clear()
                    }
                }
            }
        }

    override fun fire(v: T) {
        if (paused) {
            tempStorage.add(v)
        } else {
            innerSignal.fire(v)
        }
    }

    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) = innerSignal.forEach(lifetime, sink)
}
