/*
 * Wraps a pending process result with a cancel callback; close also cancels, even after await
 * returned, so a use block always cancels on exit.
 */
package libraries.process

import java.io.Closeable

import kotlinx.coroutines.Deferred

class DeferredProcessResult(
    private val result: Deferred<ProcessResult>,
    private val cancellation: (reason: String) -> Unit
) : Closeable {

    var cancelled = false
        private set

    suspend fun await(): ProcessResult = result.await()

    fun cancel(reason: String? = null) {
        cancelled = true;
        cancellation(reason ?: "Canceled by user")
    }

    override fun close() {
        cancel()
    }

}
