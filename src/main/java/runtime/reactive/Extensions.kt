/*
 * Two Source operators. throttle spaces out events so that at most one Unit is emitted per ms
 * interval, delaying an early event through a dispatcher and dropping events while that delay is
 * pending. groupBy splits a source into one Signal per key, announcing each key on its first
 * value.
 */
package runtime.reactive

import libraries.coroutines.extra.Lifetime
import runtime.Dispatcher
import runtime.defaultTimeService

fun <T> Source<T>.throttle(dispatcher: Dispatcher, ms: Long): Source<Unit> {
    return object : Source<Unit> {
        override fun forEach(lifetime: Lifetime, sink: (Unit) -> Unit) {
            // State is local to each forEach call, so every subscriber throttles independently;
            // last at 0 lets the first event pass at once when now is at least ms.
            var last = 0L
            var dispatched = false
            this@throttle.forEach(lifetime) {
                val now = defaultTimeService.now()
                // While a delayed emission is pending, further events are dropped, and the pending
                // emission stands for them.
                if (dispatched) {
                    return@forEach
                }

                // With ms 100, last 1000 and an event at 1040, delta is 40, so the emission is
                // dispatched 60 ms later.
                val delta = now - last
                if (delta < ms) {
                    dispatched = true
                    dispatcher.dispatch((ms - delta).toInt()) {
                        try {
                            sink(Unit)
                        } finally {
                            // last is set after the delayed sink runs, in finally, so spacing and
                            // the pending flag are restored even if sink throws.
                            last = defaultTimeService.now()
                            dispatched = false
                        }
                    }
                } else {
                    try {
                        sink(Unit)
                    } finally {
                        last = now
                    }
                }
            }
        }
    }
}

fun <T : Any, D> Source<T>.groupBy(discriminator: (T) -> D): Source<Pair<D, Source<T>>> {
    return object : Source<Pair<D, Source<T>>> {
        /**
         * The map belongs to the returned object, so it is shared by all forEach calls; a key
         * already seen is not announced again to a later subscriber.
         */
        private val map = hashMapOf<D, Signal<T>>()

        override fun forEach(lifetime: Lifetime, sink: (Pair<D, Source<T>>) -> Unit) {
            this@groupBy.forEach(lifetime) {
                val d = discriminator(it)
                // For a new key, the signal is stored and announced before the first value is
                // fired, so a sink that subscribes to it inside its call also receives that value.
                val grouped = map[d] ?: run {
                    val newSignal = Signal.create<T>()
                    map[d] = newSignal
                    sink(d to newSignal)
                    newSignal
                }
                grouped.fire(it)
            }
        }
    }
}
