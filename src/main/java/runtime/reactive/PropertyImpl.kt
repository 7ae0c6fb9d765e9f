/*
 * Holds a mutable value and pushes it to subscribers. Setting a different value stores it and
 * calls forceNotify, which passes the current value to every registered sink. Subscribers join
 * through forEach and are removed when their lifetime ends.
 */
package runtime.reactive

import java.util.concurrent.CancellationException

import libraries.collections.Collections
import libraries.coroutines.extra.Lifetime
import libraries.priratia.KLoggers

private val log = KLoggers.logger("runtime/Property.kt")

open class PropertyImpl<T>(private var _value: T) : MutableProperty<T> {
    override var value: T
        get() = _value
        set(value) {
            // Values equal by equals are ignored, so resetting the same value notifies nobody;
            // call forceNotify to push anyway.
            if (value == _value) return
            _value = value
            forceNotify()
        }

    protected val classSubscribers =
        Collections.fastSet<(T) -> Unit>()

    override fun forEach(lifetime: Lifetime, sink: (T) -> Unit) {
        if (lifetime.isTerminated) return
        // The wrapper drops values once the lifetime is terminated, even before the removal has
        // run.
        val lifetimedSink: (T) -> Unit = { v -> if (!lifetime.isTerminated) sink(v) }
        classSubscribers.add(lifetimedSink)
        lifetime.add {
            classSubscribers.remove(lifetimedSink)
        }
        // The new sink gets the current value at once, after it is registered.
        sink(value)
    }

    override fun toString(): String {
        return "{${value}}"
    }

    override fun forceNotify() {
        // A failing subscriber must not stop the others; cancellation is only logged at debug level
        classSubscribers.forEach {
            try {
                it(value)
            } catch (th: Throwable) {
                if (th is InterruptedException || th is CancellationException) {
                    if (log.isDebugEnabled) {
                        log.debug(Throwable("Exception caught in catchWithCancellationSuppress", th))
                    }
                } else {
                    log.error(th)
                }
            }
        }
    }
}
