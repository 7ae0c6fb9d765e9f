/*
 * Runs one external process through the runner of an OSProcesses instance and captures stderr,
 * plus stdout when requested, in memory. It then waits for the process under the sticky MDC. An
 * optional scheduled task writes a reason into the shared cancelReason after cancelTimeout ms, and
 * the wait callback turns any non-null reason into a cancellation request. When the wait ends, the
 * timer is cancelled, the per-run temp folder is deleted and a ProcessResult is built from the
 * exit code and the captured text.
 */
package libraries.process

import java.io.ByteArrayOutputStream
import java.util.UUID
import java.util.concurrent.TimeUnit

import kotlin.jvm.internal.Ref

import libraries.io.FileUtil
import libraries.io.checkedStream
import libraries.priratia.MDC

internal class ResultAsync(
    private val processes: OSProcesses,
    private val readStdout: Boolean,
    private val args: List<String>,
    private val environmentPatch: Map<String, String>,
    private val idleTimeout: Long?,
    private val redirectErrorStream: Boolean,
    private val cancelTimeout: Long?,
    private val cancelReason: Ref.ObjectRef<String?>,
    private val mdc: MDC.StickyMDC
) {
    fun execute(): ProcessResult {
        val processId = processes.buildProcessId()
        val stdout =
            if (readStdout)
                ByteArrayOutputStream()
            else
                FileUtil.nullOutputStream()

        val stderr = ByteArrayOutputStream()
        val tempdir = processes.createTempFolder("$processId-${UUID.randomUUID()}")

        val runner = processes.processRunner
        // A null idleTimeout is passed as Long.MAX_VALUE.
        val handler =
            runner.executeProcess(
                processId,
                tempdir,
                args,
                environmentPatch,
                idleTimeout ?: Long.MAX_VALUE,
                FileUtil.nullInputStream(),
                stdout.checkedStream(),
                stderr.checkedStream(),
                redirectErrorStream
            )

        // Cancel if too long, if a value is provided
        val cancelTask =
            cancelTimeout?.let {
                processes.cancellationScheduler.schedule({
                    // Request the process to be interrupted
                    cancelReason.element = "Cancelled after $cancelTimeout ms timeout"
                }, cancelTimeout, TimeUnit.MILLISECONDS)
            }

        return mdc.syncWrapped {
            if (OSProcesses.logger.isDebugEnabled) {
                OSProcesses.logger.debug("Waiting for $processId. Queue size: ${processes.executor.queue.size}")
            }

            // The callback rereads cancelReason each time it is invoked, so a reason set later by
            // the timer, or by any other holder of the same reference, still takes effect.
            handler.waitFor {
                // Interrupt the process if requested
                cancelReason.element?.let {
                    Cancellation.cancel(it)
                } ?: Cancellation.doNotCancel
            }

            // Passing false lets a timer task that is already running finish instead of
            // interrupting it.
            cancelTask?.cancel(false)

            processes.deleteFolder(tempdir)

            ProcessResult.create(
                handler.exitCode,
                stderr.toString(),
                if (readStdout)
                    stdout.toString()
                else
                    ""
            )
        }
    }
}
