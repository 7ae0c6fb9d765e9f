/*
 * Adds Dispatcher scheduling variants bound to a Lifetime. The three lifetime-taking variants
 * share one order of steps: return at once if the lifetime is already terminated, build its
 * context, dispatch, then register a termination hook that cancels the returned Cancellable.
 * Inside the task, a terminated lifetime makes the run skip fn.
 */
@file:JvmName("DispatchExtKt")

package runtime

import libraries.coroutines.extra.Lifetime
import libraries.coroutines.extra.LifetimeContext

/**
 * Forwards to the two-argument dispatchInterval, passing 0 ahead of the interval.
 */
fun Dispatcher.dispatchInterval(interval: Int, fn: () -> Unit): Cancellable = dispatchInterval(0, interval, fn)

// The scheduled task is cancelled once the lifetime terminates.
fun Dispatcher.dispatch(delay: Int, lifetime: Lifetime, fn: () -> Unit) {
    // An already-ended lifetime gets nothing scheduled and no termination hook.
    if (lifetime.isTerminated) return

    val inContext = LifetimeContext(lifetime)
    val cancellable = dispatch(delay) {
        // The lifetime may end after scheduling, so a run that fires afterwards skips fn.
        if (lifetime.isTerminated) return@dispatch

        LifetimeContext(lifetime)

        fn()
    }

    inContext.afterTermination { cancellable.cancel() }
}

fun Dispatcher.dispatchInterval(interval: Int, lifetime: Lifetime, fn: () -> Unit) {
    if (lifetime.isTerminated) return

    val inContext = LifetimeContext(lifetime)
    val cancellable = dispatchInterval(interval) {
        // Checked on every tick, so a tick that still fires after the lifetime ends does not call
        // fn.
        if (lifetime.isTerminated) return@dispatchInterval

        LifetimeContext(lifetime)

        fn()
    }

    inContext.afterTermination { cancellable.cancel() }
}

fun Dispatcher.dispatchInterval(delay: Int, interval: Int, lifetime: Lifetime, fn: () -> Unit) {
    if (lifetime.isTerminated) return

    val inContext = LifetimeContext(lifetime)
    val cancellable = dispatchInterval(delay, interval) {
        if (lifetime.isTerminated) return@dispatchInterval

        LifetimeContext(lifetime)

        fn()
    }

    inContext.afterTermination { cancellable.cancel() }
}
