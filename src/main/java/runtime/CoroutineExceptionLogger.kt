/*
 * Builds CoroutineExceptionHandler instances that send uncaught coroutine failures to a logger,
 * labelled with the coroutine's name; the shared default logger is used unless another one is
 * passed.
 */
package runtime

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineName

import libraries.priratia.KLogger

import runtime.system.JStack

object CoroutineExceptionLogger {
    private val loggedCount = AtomicInteger()

    fun create(logger: KLogger = DefaultLogContainer.log): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { context, exception ->
            if (exception !is CancellationException) {
                // A coroutine whose context has no CoroutineName element is reported as unnamed.
                val name = context[CoroutineName]?.name ?: "unnamed"
                logger.error(exception) { "Unhandled exception in $name coroutine" }
            } else if (exception is OutOfMemoryError) { // dump threads for at most the first five out-of-memory errors
                if (loggedCount.incrementAndGet() <= 5) {
                    logger.error { JStack.dumpThreads() }
                }
            }
        }
    }
}
