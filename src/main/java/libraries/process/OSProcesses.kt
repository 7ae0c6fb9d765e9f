/*
 * Runs external OS processes as coroutines on a fixed pool of daemon threads, each coroutine
 * blocking its thread until its process ends. Both start methods follow the same path: build a
 * unique id and temp folder, hand the process to ProcessRunner.executeProcess, schedule an
 * optional timeout, wait with a lambda that turns a shared cancellation reason into a
 * Cancellation, then delete the folder and build a ProcessResult. Any non-null reason, whether set
 * by the timeout, the returned DeferredProcessResult or the end of reading, asks waitFor to
 * cancel. readStdoutBlocking also pipes stdout to a reader on the calling thread, using a latch so
 * the pipe exists before reading starts.
 */
package libraries.process

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.InputStream
import java.io.OutputStream
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.nio.file.Files
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher

import libraries.io.DaemonThreadFactory
import libraries.io.FileUtil
import libraries.io.checkedStream
import libraries.priratia.PriraTia
import libraries.priratia.MDC

import org.apache.commons.io.FileUtils

@Deprecated("Use truly non-blocking ProcessGroup instead")
class OSProcesses(
        val name: String,
        override val maxProcesses: Int = 3,
        logEnv: Boolean = false) : Processes, CoroutineScope {

    override val coroutineContext = SupervisorJob()

    /**
     * Core and maximum size are both maxProcesses and the queue is unbounded, so with the default
     * of 3 a fourth process waits in the queue until a thread frees up.
     */
    internal val executor by lazy {
        ThreadPoolExecutor(
                maxProcesses, maxProcesses,
                0L, TimeUnit.MILLISECONDS,
                LinkedBlockingQueue(),
                DaemonThreadFactory("$name-wait-threads"))
    }

    /**
     * One thread is enough because its tasks only set the cancellation reason string; they never
     * touch the process directly.
     */
    internal val cancellationScheduler by lazy {
        ScheduledThreadPoolExecutor(
                1,
                DaemonThreadFactory("$name-cancellation-tasks"))
                .apply {
                    // Drop cancelled tasks from the work queue right away
                    removeOnCancelPolicy = true
                }
    }

    /**
     * With the default maxProcesses of 3 this gives 7.
     */
    internal val processRunner by lazy {
        ProcessRunner(
                maxProcesses * 2 + 1,
                DaemonThreadFactory("$name-io-threads"),
                logEnv)
    }

    /**
     * Every coroutine started on this dispatcher holds one executor thread for its process's whole
     * lifetime.
     */
    private val processRunDispatcher: ExecutorCoroutineDispatcher by lazy {
        executor.asCoroutineDispatcher()
    }

    private val counter = AtomicInteger(0)

    override fun startAsync(
            args: List<String>,
            cancelTimeout: Long?,
            idleTimeout: Long?,
            readStdout: Boolean,
            environmentPatch: Map<String, String>,
            redirectErrorStream: Boolean): DeferredProcessResult {
        // This is shared by the coroutine, the timeout task and the returned result's callback,
        // and waitFor's lambda reads it.
        var deferredCancellationReason: String? = null

        // The logging context is copied on the caller's thread so that syncWrapped can apply it on
        // the pool thread.
        val mdc = MDC.copy()
        val process = async(processRunDispatcher + CoroutineName("process-wait")) {
            val processId = buildProcessId()
            // The random UUID keeps folder names distinct even where two instances share a name
            // and produce the same id.
            val tempdir = createTempFolder("$processId-${UUID.randomUUID()}")
            val stdoutBuffer = ByteArrayOutputStream()
            val processHandler = processRunner.executeProcess(
                    processId,
                    tempdir,
                    args,
                    environmentPatch,
                    idleTimeout ?: defaultTimeout,
                    FileUtil.nullInputStream(),
                    stdoutBuffer.checkedStream(),
                    FileUtil.nullOutputStream().checkedStream(),
                    redirectErrorStream
            )

            // The timeout only records a reason; the process is stopped when waitFor next consults
            // its lambda.
            val cancelTask = cancelTimeout?.let {
                cancellationScheduler.schedule(
                        {
                            deferredCancellationReason = "Cancelled after $cancelTimeout ms timeout"
                        },
                        it,
                        TimeUnit.MILLISECONDS
                )
            }

            mdc.syncWrapped {
                processHandler.waitFor {
                    deferredCancellationReason?.let {
                        Cancellation.cancel(it)
                    } ?: Cancellation.doNotCancel
                }

                // cancel(false) drops a pending timeout without interrupting, and
                // removeOnCancelPolicy removes it from the queue.
                cancelTask?.cancel(false)
                deleteFolder(tempdir)

                // Output is buffered either way; with readStdout false the buffer is ignored and
                // an empty string is returned.
                if (readStdout) {
                    ProcessResult.create(processHandler.exitCode, stdoutBuffer.toString(), null)
                } else {
                    ProcessResult.create(processHandler.exitCode, "", null)
                }
            }
        }

        // The callback lets the holder of the result cancel with its own reason.
        return DeferredProcessResult(process) { deferredCancellationReason = it }
    }

    override fun readStdoutBlocking(
            args: List<String>,
            cancelTimeout: Long?,
            idleTimeout: Long?,
            environmentPatch: Map<String, String>,
            redirectErrorStream: Boolean,
            stdoutReader: (InputStream) -> Unit): DeferredProcessResult {
        var deferredCancellationReason: String? = null

        val mdc = MDC.copy()
        lateinit var pis: PipedInputStream
        // Forwards the process's stdout into the pipe until switched off
        lateinit var sws: SwitchableStream
        // The latch is counted down once executeProcess returns or throws, so pis and sws are
        // assigned before the caller reads them.
        val pipeLatch = CountDownLatch(1)
        val process = async(processRunDispatcher + CoroutineName("process-wait-b")) {
            pis = PipedInputStream()
            val pos = PipedOutputStream(pis)

            sws = SwitchableStream(pos)

            // This buffer is passed in the third stream position while stdout goes to the pipe, so
            // the result's text comes from that stream.
            val stdoutBuffer = ByteArrayOutputStream()
            val processId = buildProcessId()
            val tempdir = createTempFolder("$processId-${UUID.randomUUID()}")
            val processHandler = try {
                processRunner.executeProcess(
                        processId,
                        tempdir,
                        args,
                        environmentPatch,
                        idleTimeout ?: defaultTimeout,
                        FileUtil.nullInputStream(),
                        sws.checkedStream(),
                        stdoutBuffer.checkedStream(),
                        redirectErrorStream
                )
            } catch (e: Throwable) {
                // Give the caller an empty, closed pipe instead of leaving it waiting
                pos.close()
                // Releasing the latch before rethrowing keeps the caller from waiting forever.
                pipeLatch.countDown()
                throw e
            }

            // Let the caller start reading from the pipe
            pipeLatch.countDown()

            val cancelTask = cancelTimeout?.let {
                cancellationScheduler.schedule(
                        {
                            deferredCancellationReason =
                                    "Cancelled after $cancelTimeout ms timeout"
                        },
                        it,
                        TimeUnit.MILLISECONDS
                )
            }

            mdc.syncWrapped {
                processHandler.waitFor {
                    deferredCancellationReason?.let {
                        Cancellation.cancel(it)
                    } ?: Cancellation.doNotCancel
                }

                // Switching off before closing pos makes later output be dropped instead of
                // written to a closed pipe.
                sws.switch()
                cancelTask?.cancel(false)
                deleteFolder(tempdir)
                // Closing the write end gives the reader end-of-stream, which lets stdoutReader
                // finish.
                pos.close()

                ProcessResult.create(processHandler.exitCode, stdoutBuffer.toString(), null)
            }
        }

        //Wait until the pipe is initialized
        pipeLatch.await()

        //Let reader do its stuff with stdout
        try {
            // The reader runs on the calling thread, so this method blocks until reading ends.
            stdoutReader.invoke(pis)
        } finally {
            //Stop forwarding the remaining stdout into the pipe
            sws.switch()

            // Whether the reader returns normally or throws, the process is then cancelled at its
            // next waitFor check if it is still running.
            deferredCancellationReason = "Canceled after the end of stdout read"
            pis.close()
        }

        return DeferredProcessResult(process) {
            deferredCancellationReason = it
        }
    }

    /**
     * The runner is destroyed first, then the supervisor job is cancelled, then the executor
     * threads are shut down.
     */
    override fun close() {
        processRunner.destroy()
        coroutineContext.cancel()
        processRunDispatcher.close()

        logger.info { "Closed Processes[$name]" }
    }

    /**
     * The switch is one-way: once off, bytes are silently dropped. Only write(Int) is overridden,
     * so bulk writes go through the per-byte default and check the flag on each byte, and flush
     * and close are not forwarded.
     */
    private class SwitchableStream(private val target: OutputStream) : OutputStream() {
        private var enabled: Boolean = true

        override fun write(b: Int) {
            if (enabled) {
                target.write(b)
            }
        }

        fun switch() {
            enabled = false
        }
    }

    internal fun createTempFolder(prefix: String): File {
        // The folder is created in the system temp directory, and forceDeleteOnExit removes it at
        // JVM exit if deleteFolder never runs.
        val result = Files.createTempDirectory(sanitize(prefix)).toFile()
        FileUtils.forceDeleteOnExit(result)
        return result
    }

    private fun sanitize(name: String): String {
        // Letters, digits and '-' are kept, a space becomes '_' and any other character becomes
        // '-', with repeats of the same replacement collapsed. For example, "my job#1" becomes
        // "my_job-1" and "a-#b" becomes "a-b".
        return name.fold("") { result, c ->
            when {
                c.isLetterOrDigit() || c == '-' -> result + c
                c == ' ' -> if (result.endsWith('_')) result else result + '_'
                else -> if (result.endsWith('-')) result else result + '-'
            }
        }
    }

    internal fun deleteFolder(folder: File) {
        // Failures are ignored, and a folder left behind is still removed at exit.
        try {
            FileUtils.deleteDirectory(folder)
        } catch (ignored: Exception) {
        }
    }

    /**
     * Ids look like "name-0", "name-1"; getAndIncrement keeps them unique within one instance.
     */
    internal fun buildProcessId(): String = "$name-${counter.getAndIncrement()}"

    companion object : PriraTia() {
        /**
         * A null idleTimeout becomes Long.MAX_VALUE, so in practice there is no idle limit.
         */
        private const val defaultTimeout = Long.MAX_VALUE
    }
}
