/*
 * Collects a process's stdout and stderr into memory while waiting for it to exit, and turns a
 * failed exit into an exception. awaitAndCollectBytes starts two background jobs that copy each
 * channel through readToStream, then waits for the exit code. throwIfUnsuccessful builds on it and
 * passes a non-zero or missing exit code, with the stderr text, to a callback that must throw.
 * asLinesFlow turns a channel into a flow of UTF-8 lines.
 */
package libraries.process

import java.io.ByteArrayOutputStream
import java.util.concurrent.CancellationException

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import io.ktor.utils.io.ByteReadChannel
import kotlinx.coroutines.launch
import io.ktor.utils.io.charsets.MalformedInputException

import libraries.priratia.KLoggers

internal val logger = KLoggers.logger {}

suspend fun ProcessHandler.throwIfUnsuccessful(
    cancelTimeoutMs: Long,
    body: (exitCode: Int, stderr: String) -> Nothing
): ProcessResultWithBytes {
    val result = awaitAndCollectBytes(cancelTimeoutMs, cancel = true)
    // A null exit code also counts as a failure and is passed to body as -1.
    if (result.exitCode == null || result.exitCode != 0) {
        // Blank or empty stderr is replaced by a placeholder, so the message passed on always has
        // some text.
        val stderr = String(result.stderr).takeIf { it.isNotBlank() } ?: "No stderr"
        // body returns Nothing, so on failure control never reaches the return below.
        body(result.exitCode ?: -1, stderr)
    }

    return result
}

suspend fun ProcessHandler.throwIfUnsuccessful(cancelTimeoutMs: Long): ProcessResultWithBytes {
    return throwIfUnsuccessful(cancelTimeoutMs) { exitCode, stderr ->
        throw IllegalStateException("Process $id exited with non-zero exit code [$exitCode]: $stderr")
    }
}

fun ByteReadChannel.asLinesFlow(lineMaxLength: Int = 5000): Flow<String> = flow {
    while (true) {
        val line = try {
            readUTF8Line(lineMaxLength)
        } catch (ex: MalformedInputException) {
            // a line longer than lineMaxLength surfaces as a malformed trailing byte
            if (ex.message?.contains("Illegal trailing byte") == true) {
                throw TooLongLineException(lineMaxLength)
            }

            throw ex
        } ?: break
        emit(line)
    }
}

suspend fun ByteReadChannel.readFully(): ByteArray {
    val bos = ByteArrayOutputStream()
    readToStream(bos)
    return bos.toByteArray()
}

suspend fun ByteReadChannel.readToStream(output: ByteArrayOutputStream) {
    val buffer = ByteArray(4096 - 8)

    while (true) {
        val read = readAvailable(buffer, 0, buffer.size)
        // A negative count means the channel is closed and fully read.
        if (read < 0) {
            break
        }

        output.write(buffer, 0, read)
    }
}

suspend fun ProcessHandler.awaitAndCollectBytes(timeoutMs: Long, cancel: Boolean = true): ProcessResultWithBytes {
    val stdout = ByteArrayOutputStream()
    val stderr = ByteArrayOutputStream()

    val stdoutJob = GlobalScope.launch {
        try {
            stdoutBytes.readToStream(stdout)
        } catch (t: Throwable) {
            // Cancellation and interruption are rethrown so the job can stop. Other read errors
            // are only logged, and the job keeps whatever bytes it had already copied.
            if (t is InterruptedException || t is CancellationException) throw t
            logger.error(t)
        }
    }

    val stderrJob = GlobalScope.launch {
        try {
            stderrBytes.readToStream(stderr)
        } catch (t: Throwable) {
            if (t is InterruptedException || t is CancellationException) throw t
            logger.error(t)
        }
    }

    val exitCode = try {
        if (cancel) {
            awaitOrCancel(timeoutMs)
        } else {
            await(timeoutMs)
        }
    } catch (e: Throwable) {
        // If waiting fails, both copy jobs are cancelled before the error is rethrown.
        stdoutJob.cancel()
        stderrJob.cancel()
        throw e
    }

    // Once the process has exited, the drain jobs are joined, so output still buffered in the
    // channels at that moment is collected. Without an exit code the process may still run and
    // the drain jobs are cancelled.
    if (exitCode != null) {
        stdoutJob.join()
        stderrJob.join()
    } else {
        stdoutJob.cancel()
        stderrJob.cancel()
    }
    return ProcessResultWithBytes(exitCode, stdout.toByteArray(), stderr.toByteArray())
}
