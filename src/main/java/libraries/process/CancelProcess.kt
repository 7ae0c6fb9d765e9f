/*
 * Cancels a running process by forcibly killing it, recording the first cancellation reason, then
 * cancelling both output-reading jobs and waiting for each to finish, stderr first.
 */
package libraries.process

import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Job

internal class CancelProcess(private val group: ProcessGroup,
                             private val process: Process,
                             private val processCancelled: AtomicReference<String?>,
                             private val stderrReadJob: Job,
                             private val stdoutReadJob: Job) {
    suspend operator fun invoke(reason: String) {
        process.destroyForcibly()
        // Only the first reason is kept; a later call leaves the stored reason unchanged.
        processCancelled.compareAndSet(null, reason)
        with(group) { stderrReadJob.cancelAndJoin(reason) }
        with(group) { stdoutReadJob.cancelAndJoin(reason) }
    }
}
