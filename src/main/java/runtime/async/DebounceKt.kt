package runtime.async

import libraries.coroutines.extra.Lifetimed
import libraries.coroutines.extra.delay
import runtime.reactive.SignalImpl
import runtime.reactive.debounce
import runtime.reactive.plus
import runtime.reactive.skip
import runtime.reactive.take

/**
 * Fire immediately and others (which is arrive while current processed) delay
 * For cases without delay best use kotlinx.coroutines.Channel directly
 * Avoid complex logic there
 */
fun <T, R> (suspend (T) -> R).debounced(delay: Int, immediate: Boolean = true): suspend (T) -> R =
    debouncedSuspendFn(delay, immediate, this)

/**
 * Fire immediately and others (which is arrive while current processed) delay
 * There may be event leaving, avoid it problem with structural concurrency
 * For cases without delay best use kotlinx.coroutines.Channel directly
 * Avoid complex logic there
 */
fun <T, R> debouncedSuspendFn(delay: Int, immediate: Boolean = true, original: suspend (T) -> R): suspend (T) -> R {
    // Counter and saved are shared across all calls of the returned function without any locking.
    var counter = 0
    //TODO or use channel
    var saved: R? = null
    return { value: T ->
        counter++
        val test = counter
        // The first call runs at once only when immediate; every later call waits first, so a
        // newer call can overtake it.
        if (counter > 1 || !immediate) delay(delay)
        // Only the latest caller after the wait recomputes; older callers return the newest saved
        // result, but the very first result is always computed.
        if (test == counter || saved == null)
            saved = original(value)
        saved!!
    }
}


fun <T> Lifetimed.debouncedFn(delay: Int, immediate: Boolean = true, original: (T) -> Unit): ((T) -> Unit) {
    val args =  SignalImpl<T>()
    // Immediate mode passes the first value straight through and debounces only the values after
    // it.
    if (immediate) {
        (args.take(1) + args.skip(1).debounce(delay))
            .forEach(lifetime) {
                original(it)
            }
    } else {
        args.debounce(delay)
            .forEach(lifetime) {
                original(it)
            }
    }
    // Values fired after the lifetime ends reach no subscriber.
    return { args.fire(it) }
}
