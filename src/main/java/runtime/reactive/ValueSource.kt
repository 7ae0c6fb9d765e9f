/*
 * Holds an optional latest value and broadcasts each newly set value through a signal, while new
 * subscribers also get the current value at once.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime

class ValueSource<T> : Source<T> {
    private val broadcastSignal = Signal.create<T>()

    var maybeValue: Maybe<T> = Maybe.None
        private set(value) {
            field = value
            notifyIfValue()
        }

    private fun notifyIfValue() {
        (maybeValue as? Maybe.Just<T>)?.let { broadcastSignal.fire(it.value) }
    }

    /**
     * Clearing notifies no one, because only a Just value is broadcast.
     */
    fun clearValue() {
        maybeValue = Maybe.None
    }
    fun setValue(value: T) {
        maybeValue = Maybe.Just(value)
    }

    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
        broadcastSignal.forEach(lifetime, sink)

        // The sink subscribes before the stored value is replayed, so a value set during that
        // replay still reaches it through the signal.
        val maybe = maybeValue
        if (maybe is Maybe.Just) sink(maybe.value)
    }
}
