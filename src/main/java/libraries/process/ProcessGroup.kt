/*
 * Runs external processes under a shared concurrency cap, streaming their stdout and stderr into
 * ProcessStream targets and reporting each exit code through a Deferred. startProcess takes a
 * semaphore permit and starts the process. It then launches two reader jobs, an idle timer and an
 * exit-code coroutine on a scope backed by the group's own thread pool, and returns a
 * ProcessHandler at once. The permit is given back in the exit-code coroutine's finally block or
 * on a startup failure, guarded by a flag so it is released at most once. close cancels the shared
 * scope and shuts the pool down, after which startProcess rejects new calls.
 */
package libraries.process

import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.nio.file.Files
import java.util.concurrent.CancellationException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicLong
import java.util.concurrent.atomic.AtomicReference

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.sync.Semaphore

import libraries.io.DaemonThreadFactory

/**
 * maxConcurrentProcesses sets both the semaphore's permit count and the pool's maximum thread
 * count.
 */
class ProcessGroup(
    val name: String,
    val maxConcurrentProcesses: Int
) : Closeable {

    /**
     * Each permit stands for one started process that has not yet finished its exit-code
     * coroutine; acquire suspends while all are taken.
     */
    internal val semaphore = Semaphore(maxConcurrentProcesses)
    /**
     * Numeric suffix keeps process names distinct within the group, so repeated processIds still
     * get separate temp folders and log lines.
     */
    private val counter = AtomicInteger(0)

    /**
     * Logs failures from coroutines in parentScope that no caller awaits, such as launched jobs,
     * instead of leaving them to the thread's default handler.
     */
    internal val unhandledExceptionHandler: CoroutineExceptionHandler = object : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            logger.error(exception) { "Unhandled coroutine exception for processes $name" }
        }
    }

    /**
     * Threads come from a daemon factory, so idle pool threads do not keep the JVM alive.
     */
    internal val processThreads = ThreadPoolExecutor(
        1,
        maxConcurrentProcesses,
        0,
        TimeUnit.MILLISECONDS,
        LinkedBlockingQueue<Runnable>(),
        DaemonThreadFactory("$name-threads")
    )
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings, so one broken process
     * leaves the others running.
     */
    internal val parentScope = object : CoroutineScope {
        override val coroutineContext = SupervisorJob() +
                processThreads.asCoroutineDispatcher() +
                unhandledExceptionHandler
    }

    /**
     * Returns as soon as the process has started; its completion is seen through the handler's
     * exitCode, and the call suspends only while waiting for a permit.
     */
    suspend fun startProcess(
        cmd: List<String>,
        stdout: ProcessStream,
        stderr: ProcessStream,
        redirectErrorStream: Boolean = false,
        env: Map<String, String> = emptyMap(),
        workingDirectory: File? = null,
        processId: String? = null,
        /**
         * [idleTimeoutMs] specifies the maximum number of milliseconds the process
         * can run to in idle state. That is when the process does not write into stdout or stderr
         * the idle timeout increases. I.e. when waits forever for user input
         * that would be a kind of idle state where no output is being sent for a long time.
         * This parameter allows to specify the maximum time the process can spend in that idle state
         * before it gets terminated by force.
         */
        idleTimeoutMs: Long
    ): ProcessHandler {
        // Checked before acquiring, so a closed group throws IllegalStateException without taking
        // a permit.
        check(parentScope.isActive) { "Process group $name is already closed" }
        semaphore.acquire()
        // Shared by both release sites below so a permit is never returned twice.
        val semaphoreReleased = AtomicBoolean(false)
        try {
            // For example, group "tests" with processId "a" as the fourth start gives "tests-a-4";
            // without a processId it is "tests-4".
            val processName = "$name" + (processId?.let { "-$it" } ?: "") +
                    "-${counter.incrementAndGet()}"
            val startTime = System.nanoTime()

            val processCancelled = AtomicReference<Throwable?>(null)
            val pb = ProcessBuilder().apply {
                command(ArrayList(cmd))
                directory(workingDirectory ?: createTempFolder(processName))
                environment().putAll(env)
                redirectErrorStream(redirectErrorStream)
            }
            logProcessStart(processName, cmd, env)

            val process = pb.start()
            val processId = ProcessId(process.pid(), processName)
            // Closing stdin right away means a process that reads input sees end of stream.
            logger.catchAll("[$processId::stdin] close") { process.outputStream.close() }
            // Passed to both readers; the idle timer measures idleness from this timestamp.
            val lastRead = AtomicLong(System.currentTimeMillis())
            val stdoutReader = StreamToByteChannelReader(processId, "stdout", lastRead, stdout)
            val stderrReader = StreamToByteChannelReader(processId, "stderr", lastRead, stderr)

            try {
                logger.trace { "Process $processId has started" }

                val stdoutReadJob =
                    readStreamFullyAsync(parentScope, stdoutReader, process, Process::getInputStream)
                val stderrReadJob =
                    readStreamFullyAsync(parentScope, stderrReader, process, Process::getErrorStream)

                // Cancels the process only once and stops reading its output
                suspend fun cancelProcess(reason: Throwable) {
                    // Only the first reason is recorded, so destroying the process and stopping
                    // the readers happens once even if the idle timer and the handler's close both
                    // fire.
                    if (processCancelled.compareAndSet(null, reason)) {
                        process.destroyForcibly()
                        stderrReadJob.cancelAndJoin("Process cancelled")
                        stdoutReadJob.cancelAndJoin("Process cancelled")
                    }
                }

                // Example: with a 5000 ms timeout and the last read 2000 ms ago, it sleeps 3000 ms
                // and re-checks, waiting again for the remainder if output arrived meanwhile.
                val idleTimeoutJob = parentScope.launch {
                    while (true) {
                        val idleMs = System.currentTimeMillis() - lastRead.get()
                        if (idleMs >= idleTimeoutMs) {
                            cancelProcess(CancellationException("Idle timeout of $idleTimeoutMs ms exceeded"))
                            break
                        }
                        delay(idleTimeoutMs - idleMs)
                    }
                }

                // Started undispatched, so the wait below is entered even when the group is
                // closed before the group's thread would have run it.
                val exitCodeDeferred = parentScope.async(start = CoroutineStart.UNDISPATCHED) {
                    try {
                        // Waits on an IO thread so the group's threads stay free for the
                        // readers and the idle timer, and cancellation interrupts the wait.
                        val exitCode = runInterruptible(Dispatchers.IO) { process.waitFor() }
                        // Joining both readers first ensures all output has been handed on before
                        // the exit code is reported.
                        stdoutReadJob.join()
                        stderrReadJob.join()
                        // After a cancellation the stored reason is thrown, so the Deferred fails
                        // with the idle-timeout or close reason rather than yielding the forced
                        // kill's exit code.
                        processCancelled.get()?.let { throw it }
                        logger.info {
                            "Process $processId exited with code $exitCode in " +
                                    "${(System.nanoTime() - startTime) / 1_000_000} ms"
                        }
                        exitCode
                    } catch (e: CancellationException) {
                        // Cancellation of this coroutine, for instance when the group closes, also
                        // kills the process so it does not outlive the group.
                        process.destroyForcibly()
                        throw e
                    } finally {
                        // Runs on every outcome, so the timer stops, the readers close and the
                        // permit returns whether the process exited, failed or was cancelled.
                        idleTimeoutJob.cancel()
                        stderrReader.close()
                        stdoutReader.close()
                        if (semaphoreReleased.compareAndSet(false, true)) {
                            semaphore.release()
                        }
                    }
                }

                // The close callback launches cancelProcess on the group scope, so callers can
                // invoke it without suspending.
                return ProcessHandler(
                    processId = processId,
                    stdout = stdoutReader.target,
                    stderr = stderrReader.target,
                    close = { reason: Throwable -> parentScope.launch { cancelProcess(reason) } },
                    exitCode = exitCodeDeferred
                )
            } catch (ex: Exception) {
                // A failure after the process started closes its output streams and the readers
                // before rethrowing to the outer handler.
                logger.catchAll("[$processId::stdout] close") { process.inputStream.close() }
                logger.catchAll("[$processId::stderr] close") { process.errorStream.close() }
                stderrReader.close()
                stdoutReader.close()
                throw ex
            }
        } catch (ex: Exception) {
            // Covers failures before the exit-code coroutine took over releasing the permit.
            if (semaphoreReleased.compareAndSet(false, true)) {
                semaphore.release()
            }
            throw ex
        }
    }

    /**
     * Joining after cancel makes the caller wait until the job has finished its cleanup.
     */
    internal suspend fun Job.cancelAndJoin(reason: String) {
        this.cancel(reason)
        this.join()
    }

    private fun readStreamFullyAsync(
        scope: CoroutineScope,
        reader: StreamToByteChannelReader,
        process: Process,
        streamGetter: Process.() -> InputStream
    ): Job {
        // Read errors are only logged, so the job completes normally and the exit-code coroutine's
        // join never fails on them.
        return scope.launch {
            try {
                // Short pause before starting to read the stream
                delay(10)
                reader.readFully(process, streamGetter)
            } catch (e: CancellationException) {
                throw e
            } catch (ex: Throwable) {
                // An IOException mentioning "closed" is expected once the stream is shut by a kill
                // or close, so it is logged at debug level rather than as an error.
                if (ex is IOException && ex.message?.contains("closed") == true) {
                    logger.debug { "Stopping reading of $reader as the source stream: ${ex.message}" }
                } else {
                    logger.error(ex) { "Failed to read $reader" }
                }
            }
        }
    }

    private fun logProcessStart(
        processId: String,
        cmd: List<String>,
        env: Map<String, String>
    ) {
        // Arguments containing spaces are single-quoted, e.g. ["ls", "my dir"] becomes "ls 'my
        // dir'", and the joined command is cut to 1000 characters.
        val message = "Process $processId[${
            cmd.joinToString(" ") { if (it.contains(" ")) "'$it'" else it }
                .take(1000)
        }]"
        // The environment map appears only at trace level.
        if (logger.isTraceEnabled) {
            logger.trace { message + " env: $env" }
        } else {
            logger.info { message }
        }
    }

    override fun close() {
        logger.info { "Processes group [$name] terminated" }
        // Cancelling with this exception reaches every coroutine in the group, including exit-code
        // coroutines, which destroy their processes; shutdown then refuses new tasks while letting
        // queued ones finish.
        parentScope.cancel(ProcessGroupTerminationException(name))
        processThreads.shutdown()
    }

    private fun createTempFolder(processId: String): File {
        // The name is sanitized because processId and processName can contain characters that are
        // not valid in a directory name.
        return Files.createTempDirectory(sanitize("$processId-")).toFile().also {
            it.deleteOnExit()
        }
    }

    private fun sanitize(s: String): String {
        // Letters, digits and '-' are kept, a space becomes '_' and any other character becomes
        // '-', neither repeated after the same mark; "a  b.c" gives "a_b-c".
        return s.fold("") { acc, c ->
            if (c.isLetterOrDigit() || c == '-') {
                "$acc$c"
            } else if (c == ' ') {
                if (!acc.endsWith("_")) {
                    "${acc}_"
                } else {
                    acc
                }
            } else {
                if (!acc.endsWith("-")) {
                    "${acc}-"
                } else {
                    acc
                }
            }
        }
    }

    /**
     * Being a CancellationException, it makes closing count as normal cancellation, not a failure
     * passed to the exception handler.
     */
    internal class ProcessGroupTerminationException(name: String) :
        CancellationException("The process group $name terminated")
}
