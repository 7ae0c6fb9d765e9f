package runtime.reactive

import libraries.coroutines.extra.Lifetime

/** Source of events that are pushed to it with [fire]; nothing is replayed to new subscribers */
interface Signal<T> : Source<T> {
    fun fire(v: T)

    companion object {
        fun <T> create(): Signal<T> = SignalImpl()
    }
}

open class SignalImpl<T> : Signal<T> {
    private val subscribers = mutableListOf<(T) -> Unit>()

    override fun fire(v: T) {
        // A snapshot lets a sink subscribe or unsubscribe while the value is being delivered.
        subscribers.toList().forEach { it(v) }
    }

    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
        if (lifetime.isTerminated) return
        // The check covers a fire that is already walking its snapshot when the lifetime ends.
        val lifetimedSink: (T) -> Unit = { v -> if (!lifetime.isTerminated) sink(v) }
        subscribers.add(lifetimedSink)
        // Removal on termination keeps the list from filling with dead sinks.
        lifetime.add { subscribers.remove(lifetimedSink) }
    }
}

fun Signal<Unit>.fire() = fire(Unit)

@JvmName("fireSignal")
fun fire(signal: Signal<Unit>) = signal.fire()
