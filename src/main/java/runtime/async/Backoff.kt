package runtime.async

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.selects.select
import kotlinx.coroutines.withTimeoutOrNull
import libraries.basics.DelaySeq
import libraries.coroutines.extra.LifetimeSource
import libraries.priratia.KLoggers
import runtime.reactive.Source

private val log = KLoggers.logger("runtime/async/Backoff.kt")

/**
 * Runs call until it returns, waiting longer after each failure (DelaySeq.default: 0.5 s, growing
 * to 15 s).
 * - retryPredicate gets the error and the number of failures so far; false rethrows the error.
 * - onError sees each error that is retried; by default it is logged.
 * - a signal from source or wakeUp (or restart) ends the current wait, so the next attempt starts
 *   at once.
 * - a signal from restart while call runs cancels that run and starts call again.
 * Cancellation of the calling coroutine is never retried.
 */
suspend fun <T> backoff(
    source: Source<Unit>? = null,
    wakeUp: Source<Unit>? = null,
    restart: Source<Unit>? = null,
    onError: suspend (Throwable) -> Unit = { log.warn(it) { "Call failed, retrying with backoff" } },
    retryPredicate: (Throwable, Int) -> Boolean = { _, _ -> true },
    call: suspend () -> T
): T {
    val delays = DelaySeq.default().iterator()
    var failures = 0
    while (true) {
        try {
            // With restart, a restart signal cancels the running call and starts it again without
            // counting a failure.
            return if (restart == null) call() else restartable(restart, call)
        } catch (e: CancellationException) {
            // Caught ahead of Throwable so that cancellation ends the loop instead of being
            // retried.
            throw e
        } catch (e: Throwable) {
            // Counted before the predicate is asked, so the first failure is passed as 1.
            failures++
            if (!retryPredicate(e, failures)) throw e
            onError(e)
        }
        // Reached only after a failure; delays is never reset, so each wait is at least as long as
        // the last.
        awaitRetry(delays.next(), listOfNotNull(source, wakeUp, restart))
    }
}

private class Completed<T>(val value: T)

private suspend fun <T> restartable(restart: Source<Unit>, call: suspend () -> T): T = coroutineScope {
    // Conflated: several signals during one run cause a single restart.
    val restarts = Channel<Unit>(Channel.CONFLATED)
    val lt = LifetimeSource()
    try {
        // trySend into an open conflated channel always succeeds, so a signal is never lost, only
        // merged.
        restart.forEach(lt) { restarts.trySend(Unit) }
        var completed: Completed<T>? = null
        while (completed == null) {
            val run = async { call() }
            completed = select {
                run.onAwait { Completed(it) }
                restarts.onReceive {
                    // The cancelled run is joined before the next one starts, so two runs never
                    // overlap.
                    run.cancelAndJoin()
                    null
                }
            }
        }
        completed.value
    } finally {
        // Stops listening for restart signals whether call finished or threw.
        lt.terminate()
    }
}

private suspend fun awaitRetry(delayMs: Long, wakeUp: List<Source<Unit>>) {
    // With no source to wait on, a plain delay is enough and no lifetime is needed.
    if (wakeUp.isEmpty()) {
        delay(delayMs)
        return
    }
    val woken = CompletableDeferred<Unit>()
    val lt = LifetimeSource()
    try {
        // The first signal wins; later complete calls on the finished deferred are ignored.
        wakeUp.forEach { it.forEach(lt) { woken.complete(Unit) } }
        // A timeout gives null, like a wake-up; both simply end the wait.
        withTimeoutOrNull(delayMs) { woken.await() }
    } finally {
        lt.terminate()
    }
}
