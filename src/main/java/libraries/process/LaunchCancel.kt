/*
 * Starts a process cancellation as a function taking the reason, without waiting for it to
 * complete.
 */
package libraries.process

import java.util.concurrent.CancellationException

import kotlinx.coroutines.launch

internal class LaunchCancel(private val group: ProcessGroup,
                            private val cancelProcess: CancelProcess) : (String) -> Unit {
    override fun invoke(reason: String) {
        // The work runs in a coroutine in the group's parent scope, so the caller need not wait
        // for the kill or for both reading jobs to be joined.
        group.parentScope.launch {
            try {
                cancelProcess(reason)
            } catch (e: Throwable) {
                // Interruption and cancellation propagate; any other failure is only logged
                if (e is InterruptedException || e is CancellationException) throw e

                logger.error(e)
            }
        }
    }
}
