/*
 * Transforms every element in its own async child of one coroutine scope, then awaits them so the
 * results keep input order.
 */
package runtime.async

import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import runtime.sync.FakeSemaphore

suspend fun <T, R> Iterable<T>.mapAsync(
    maxParallel: Int? = null,
    transformAsync: suspend (T) -> R
): List<R> = coroutineScope {
    // Semaphore rejects limits below one.
    val sem = maxParallel?.let { Semaphore(it) } ?: FakeSemaphore
    map {
        async {
            sem.withPermit { transformAsync(it) }
        }
    }.map { suspendAware { it.await() } }
}
