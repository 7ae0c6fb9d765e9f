/*
 * The extension suspends until the child process exits, then joins both stream-reader jobs so all
 * output is drained before the exit code is returned. If a cancellation reason was recorded, that
 * reason is appended to the stderr channel when stderr is enabled. Process group termination and
 * coroutine cancellation are logged and rethrown. Any other failure kills the process, writes the
 * error to stderr and is rethrown. Cleanup closes the readers, cancels the reader jobs and the
 * idle watchdog, and releases the semaphore slot once, guarded by the shared flag.
 */
package libraries.process

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel

/**
 * Ожидает на процессе и обрабатывает его завершение.
 *
 * После выхода из метода высвобождает слот в семафоре.
 *
 * При любом исходе отменяет задачи чтения потоков и закрывает читателей.
 * @param idleTimeoutJob Корутина watchdog'а idle timeout'а.
 */
internal suspend fun ProcessGroup.awaitExitCode(
    processId: ProcessId,
    process: Process,
    startNano: Long,
    stdoutReadJob: Job,
    stderrReadJob: Job,
    processCancelled: AtomicReference<String?>,
    stderr: ProcessStream,
    stdoutReader: StreamToByteChannelReader,
    stderrReader: StreamToByteChannelReader,
    idleTimeoutJob: Job,
    semaphoreReleased: AtomicBoolean,
): Int {
    // Every catch branch rethrows, so the method returns only after this has been set from
    // exitValue.
    var exitCode = 0
    try {
        try {
            process.waitForSuspended()
            logger.info {
                "Process $processId finished " +
                    "in ${(System.nanoTime() - startNano) / 1_000_000} ms. " +
                    "Exit code ${process.exitValue()}. " +
                    "Still waiting for process stream readers..."
            }

            exitCode = process.exitValue()
            // The readers must finish before the cancellation reason is appended and before the
            // summary is logged, or later output could land after the appended text.
            stderrReadJob.join()
            stdoutReadJob.join()

            // A non-null reason means the process was marked cancelled elsewhere, yet its exit
            // code is still returned normally.
            processCancelled.get()?.let { cancelReason ->
                logger.info { "Process $processId canceled. $cancelReason" }

                if (stderr.enabled) {
                    // The 500 ms bound keeps a full channel from stalling exit handling; false
                    // means the text was not written.
                    if (!stderrReader.writeWithTimeout("\n\n$cancelReason".toByteArray(), 500L)) {
                        logger.warn {
                            "Failed to write $processId cancellation reason " +
                                "to stderr channel after 500 ms timeout, " +
                                "probably the channel's buffer is full"
                        }
                    }
                }
            }

            logger.info {
                buildString {
                    append(
                        "Process $processId handling completed " +
                            "in ${(System.nanoTime() - startNano) / 1_000_000} ms. " +
                            "Exit code $exitCode. "
                    )
                    append(stdoutReader).append(". ")
                    append(stderrReader)
                }
            }
        } catch (error: ProcessGroup.ProcessGroupTerminationException) {
            logger.trace { "Process $processId cancelled with the $name process group" }
            throw error
        } catch (error: CancellationException) {
            logger.warn { "Process $processId cancelled with the exit code deferred result" }
            throw error
        } catch (error: Throwable) {
            logger.error { "Failed to complete process [$processId]: ${error.message}" }
            process.destroyForcibly()
            if (stderr.enabled) {
                if (!stderrReader.writeWithTimeout(
                        "\n\nFailed to complete process: ${error.stringify()}".toByteArray(),
                        300L
                    )
                ) {
                    logger.warn {
                        "Failed to write $processId failed reason " +
                            "to stderr channel after 300 ms timeout, " +
                            "probably the channel's buffer is full"
                    }
                }
            }
            throw error
        }
    } finally {
        // catchAll keeps a failing close from skipping the rest of the cleanup.
        logger.catchAll("[$processId::stdout] close") { stdoutReader.close() }
        logger.catchAll("[$processId::stderr] close") { stderrReader.close() }
        stderrReadJob.cancelAndJoin("Cancelling ${stderrReader.name} reader as the exit code coroutine has finished")
        stdoutReadJob.cancelAndJoin("Cancelling ${stdoutReader.name} reader as the exit code coroutine has finished")
        idleTimeoutJob.cancel(
            "Cancelling $processId " +
                "idle timeout watchdog as the exit code coroutine has finished"
        )
        stdoutReader.close()
        stderrReader.close()
        // compareAndSet lets only one caller release the slot, so the permit count cannot grow if
        // another path also releases it.
        if (semaphoreReleased.compareAndSet(false, true)) {
            semaphore.release()
        }
    }
    return exitCode
}
