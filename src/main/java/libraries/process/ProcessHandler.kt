package libraries.process

import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.withTimeoutOrNull

/**
 * A process started by ProcessGroup: its output channels and its exit code.
 */
class ProcessHandler(
    processId: ProcessId,
    stdout: ByteReadChannel,
    stderr: ByteReadChannel,
    private val close: (reason: Throwable) -> Unit,
    private val exitCode: Deferred<Int>
) {
    val id = processId

    val stdoutBytes = stdout

    val stderrBytes = stderr

    /**
     * The exit code, or null when the process has not exited within [timeoutMs]; it keeps running.
     */
    suspend fun await(timeoutMs: Long): Int? = withTimeoutOrNull(timeoutMs) { exitCode.await() }

    /**
     * The exit code, or null when the process has not exited within [timeoutMs]; it is then killed.
     */
    suspend fun awaitOrCancel(timeoutMs: Long): Int? =
        await(timeoutMs) ?: run {
            // The message names the process and the timeout, e.g. "Process git[42] has not
            // finished in 5000 ms".
            close(java.util.concurrent.CancellationException("Process $id has not finished in $timeoutMs ms"))
            null
        }
}
