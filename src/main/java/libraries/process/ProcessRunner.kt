/*
 * Starts external processes with a filtered environment and pumps their three standard streams on
 * a shared fixed thread pool, returning a ProcessHandle whose waitFor supervises the run.
 * executeProcess builds the process, submits one stdin writer and two output readers through
 * submit, and passes their futures and byte counters to handle. The readers report every chunk to
 * a shared ProcessOutputWatcher, and stderr is also copied into a StreamAccumulator. This lets
 * waitFor poll for exit, cancellation or idleness and log the captured stderr on failure. destroy
 * or close stops the pool from accepting new processes.
 */
package libraries.process

import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.io.InputStream
import java.io.InterruptedIOException
import java.io.OutputStream
import java.util.concurrent.Executors
import java.util.concurrent.Future
import java.util.concurrent.ThreadFactory
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.min
import libraries.io.CheckedOutputStream
import libraries.io.FileUtil
import libraries.io.checkedStream
import libraries.priratia.KLoggers
import libraries.priratia.MDC

/**
 * Package-wide logger, also used by NamedSubmitTask.
 */
internal val log = KLoggers.logger { null }

/**
 * Each executeProcess call occupies three pool tasks for the life of the process. With nThreads =
 * 6, two processes have all their streams served at once, and a third process's tasks wait in the
 * pool queue.
 */
class ProcessRunner(nThreads: Int, threadFactory: ThreadFactory, private val logEnv: Boolean = true): Closeable {

    private val executor = Executors.newFixedThreadPool(nThreads, threadFactory)

    /**
     * After ExecutorService.shutdown, later submissions are rejected, so executeProcess then kills
     * the started process and throws IOException; stream tasks already running are left to finish.
     */
    fun destroy() {
        executor.shutdown()
    }

    override fun close() {
        destroy()
    }

    /**
     * Runs action on the pool under the MDC captured on the submitting thread and a descriptive
     * thread name. It restores the pool thread's own name afterwards, so reused threads keep their
     * name.
     */
    private fun submit(name: String, action: () -> Unit): Future<*> {
        val mdc = MDC.copy()
        return executor.submit {
            mdc.syncWrapped {
                val thread = Thread.currentThread()
                val oldName = thread.name
                thread.name = name
                try {
                    action()
                } finally {
                    thread.name = oldName
                }
            }
        }
    }

    /**
     * Used for cleanup steps whose failure must not stop the steps after them; errors are logged
     * only at trace level.
     */
    private inline fun catchAll(action: () -> Unit) {
        try {
            action()
        } catch (t: Throwable) {
            log.trace(t) { "Error. ${t.message}" }
        }
    }

    /**
     * Returns as soon as the stream tasks are submitted; the caller must call waitFor on the
     * handle to block and supervise. idleTimeout, in milliseconds, goes to ProcessOutputWatcher
     * and also sets waitFor's polling step.
     */
    @Throws(IOException::class)
    fun executeProcess(processId: String,
                       workdir: File,
                       argz: List<String>,
                       environmentPatch: Map<String, String>,
                       idleTimeout: Long,
                       stdIn: InputStream,
                       stdOut: CheckedOutputStream,
                       stdErr: CheckedOutputStream,
                       redirectErrorStream: Boolean = false): ProcessHandle {
        val pb = ProcessBuilder()

        pb.directory(workdir)
        pb.command(argz.toMutableList())
        // The patch is applied before the filter below, so a patched key matching a prefix there
        // is still removed, except GIT_ keys. For example, a patched GIT_DIR stays while a patched
        // SSH_AUTH_SOCK is dropped.
        pb.environment().putAll(environmentPatch.toMutableMap())

        // Iterates over a copy of the key set because entries are removed from the live
        // environment map inside the loop.
        for (key in pb.environment().keys.toList()) {
            when {
                key.startsWith("Apple_") -> pb.environment().remove(key)
                key.startsWith("XDG_") -> pb.environment().remove(key)
                key.startsWith("JAVA_MAIN_CLASS_") -> pb.environment().remove(key)
                key.startsWith("GNOME") -> pb.environment().remove(key)
                key.startsWith("XPC_") -> pb.environment().remove(key)
                key.startsWith("__CF_") -> pb.environment().remove(key)
                key.startsWith("SSH") -> pb.environment().remove(key)
                key.startsWith("DISPLAY") -> pb.environment().remove(key)
                key.startsWith("DBUS") -> pb.environment().remove(key)
                key.startsWith("DESKTOP") -> pb.environment().remove(key)
                key.startsWith("GTK") -> pb.environment().remove(key)
                key.startsWith("QT") -> pb.environment().remove(key)
                key.startsWith("SESSION") -> pb.environment().remove(key)
                key.startsWith("XAUTHORITY") -> pb.environment().remove(key)
                key.startsWith("XDG") -> pb.environment().remove(key)
                key.startsWith("GIT_TRACE") -> pb.environment().remove(key)
                // when stops at the first matching branch, so GIT_TRACE keys are removed by the
                // branch above even when patched; other GIT_ keys survive only if the patch sets
                // them.
                key.startsWith("GIT_") && !environmentPatch.containsKey(key) -> pb.environment().remove(key)
            }
        }

        // All three streams are pipes, so the pool tasks below can copy them and count the bytes.
        pb.redirectError(ProcessBuilder.Redirect.PIPE)
        pb.redirectOutput(ProcessBuilder.Redirect.PIPE)
        pb.redirectInput(ProcessBuilder.Redirect.PIPE)
        // With merging, stdout carries both streams and the stderr reader gets nothing, so failure
        // logs show an empty stderr.
        if (redirectErrorStream) {
            pb.redirectErrorStream(true)
        }

        // Arguments containing a space are wrapped in double quotes, so running git commit -m "a
        // b" logs as Process p1[git commit -m "a b"].
        val message = "Process $processId[${argz.joinToString(" ") { if (it.contains(' ')) "\"$it\"" else it }}]"
        if (logEnv) {
            log.info { "$message env: ${environmentPatch}" }
        } else {
            log.debug { message }
        }

        // Every stderr byte is kept in memory as well as passed on, so waitFor can print it when
        // the exit code is non-zero.
        val accStdErr = StreamAccumulator(stdErr)

        // Taken before start, so elapsedMs includes process creation.
        val start = System.nanoTime()
        // This call sits outside the try. If starting fails, the IOException reaches the caller
        // directly and no process exists to destroy.
        val process: Process = pb.start()

        try {

            val stdInCounter = AtomicLong(0)
            val stdOutCounter = AtomicLong(0)
            val stdErrCounter = AtomicLong(0)

            // Shared by both readers, so output on either stream counts as activity.
            val idleProcessWatcher = ProcessOutputWatcher(idleTimeout)

            // Task names embed processId and the first two arguments. For example, p1 running git
            // status gives the thread name writing p1([git, status]) stdin.
            val myStdInThread = writeStream(
                    "$processId(${argz.take(2)})", "stdin",
                    process,
                    stdIn, process.outputStream, stdInCounter)

            val myStdOutThread = readStream(
                    "$processId(${argz.take(2)})", "stdout",
                    process,
                    stdOut, process.inputStream, stdOutCounter, idleProcessWatcher)

            val myStdErrThread = readStream(
                    "$processId(${argz.take(2)})", "stderr",
                    process,
                    accStdErr.checkedStream(), process.errorStream, stdErrCounter, idleProcessWatcher)

            // Each future travels with its byte counter, so the handle can await or cancel the
            // task and also report its transferred size.
            return handle(
                    start,
                    processId,
                    process,
                    myStdErrThread to stdErrCounter,
                    myStdInThread to stdInCounter,
                    myStdOutThread to stdOutCounter,
                    argz,
                    idleProcessWatcher,
                    accStdErr)
        } catch (t: Throwable) {
            // Reached when a task cannot be submitted, for example after destroy. The already
            // started process is killed, and the failure is rethrown as IOException.
            log.warn("[$processId] Failed to start process: ${t.message}")
            process.destroyForcibly()
            throw IOException("Failed to start process $processId(${argz.take(2)}) stream processing tasks. ${t.message}", t)
        }
    }

    /**
     * Builds the handle over the running process. isAlive and the counters read live state, while
     * waitFor is the member that waits for, or ends, the run.
     */
    private fun handle(
            startNano: Long,
            processId: String,
            process: Process,
            myStdErrThread: Pair<Future<*>, AtomicLong>,
            myStdInThread: Pair<Future<*>, AtomicLong>,
            myStdOutThread: Pair<Future<*>, AtomicLong>,
            argz: List<String>,
            idleProcessWatcher: ProcessOutputWatcher,
            stdErr: StreamAccumulator
    ) =
            object : ProcessHandle {
                override val isAlive: Boolean
                    get() = process.isAlive

                // Process.exitValue throws IllegalThreadStateException while the process is still
                // running, so read this only after an exit.
                override val exitCode: Int
                    get() = process.exitValue()

                // Live totals that the stream tasks update while they copy.
                override val stdInCounter: Long
                    get() = myStdInThread.second.get()

                override val stdOutCounter: Long
                    get() = myStdOutThread.second.get()

                override val stdErrCounter: Long
                    get() = myStdErrThread.second.get()

                // Measured from just before start: 2,500,000,000 ns elapsed gives 2500 ms.
                private val elapsedMs: Long
                    get() = (System.nanoTime() - startNano) / 1000000

                // Only the first waitFor call supervises the process; later or concurrent calls
                // return at once, even while the process is still running.
                private val isClosed = AtomicBoolean(false)

                // Polls the process in short steps. On exit, it lets both readers drain,
                // interrupts the stdin writer and logs the outcome. Between steps, it checks the
                // cancel callback and the idle watcher.
                override fun waitFor(cancel: (() -> Cancellation)?) {
                    if (!isClosed.compareAndSet(false, true)) return

                    // Each poll lasts at most 100 ms and at most a third of the idle timeout. An
                    // idleTimeout of 300 or more gives 100 ms, and an idleTimeout of 150 gives 50
                    // ms.
                    val waitStep = min(100L, idleProcessWatcher.idleTimeout / 3)

                    try {
                        // Counts polls; it reaches 2 after the first timed-out wait.
                        var step = 1

                        while (true) {
                            if (process.waitFor(waitStep, TimeUnit.MILLISECONDS)) {

                                // Awaiting the reader futures lets them drain the pipes before the
                                // counters and stderr buffer are used for logging; a task failure
                                // is only traced.
                                catchAll { myStdErrThread.first.get() }

                                catchAll { myStdOutThread.first.get() }

                                // The stdin writer may still be blocked reading the caller's
                                // input, so it is interrupted rather than awaited.
                                catchAll { myStdInThread.first.cancel(true) }

                                if (exitCode == 0) {
                                    log.debug("Process $processId(${argz.take(2)}) exited with code $exitCode. Transferred ${FileUtil.formatFileSize(stdInCounter)} to stdin, ${FileUtil.formatFileSize(stdOutCounter)} from stdout, ${FileUtil.formatFileSize(stdErrCounter)} from stderr. Took $elapsedMs ms")
                                } else {
                                    // Captured stderr, decoded as UTF-8 and trimmed; output that
                                    // is only whitespace is shown as <empty>.
                                    val stdErrContents = stdErr.buffer.toByteArray().toString(Charsets.UTF_8).trim()
                                    log.warn("Process $processId(${argz.take(2)}) exited with error code $exitCode. Transferred ${FileUtil.formatFileSize(stdInCounter)} to stdin, ${FileUtil.formatFileSize(stdOutCounter)} from stdout, ${FileUtil.formatFileSize(stdErrCounter)} from stderr.\nstderr: ${stdErrContents.let { if (it.isEmpty()) "<empty>" else "\n$it" }}. Took $elapsedMs ms")
                                }
                                return
                            } else {
                                ++step

                                // Asked once per timed-out poll; a null callback means the run is
                                // never cancelled.
                                val cancellation = cancel?.invoke() ?: Cancellation.doNotCancel

                                if (cancellation.cancel) {
                                    val message = "Process $processId(${argz.take(2)}) is cancelled (${cancellation.reason})"
                                    // The reason is written through the accumulator, so it reaches
                                    // both the caller's stderr stream and the captured buffer.
                                    stdErr.write("\n$message and will be terminated\n".toByteArray(Charsets.UTF_8))
                                    stdErr.flush()
                                    throw IOException(message)
                                }

                                // step > 2 skips the idle check until the second timed-out poll.
                                if (step > 2 && idleProcessWatcher.isIdle) {
                                    val message = "Process $processId(${argz.take(2)}) doesn't produce any output for ${idleProcessWatcher.idleTimeout}ms"
                                    stdErr.write("\n$message, it will be terminated\n".toByteArray(Charsets.UTF_8))
                                    stdErr.flush()
                                    throw IOException(message)
                                }
                            }
                        }
                    } catch (ie: Throwable) {
                        // Every Throwable from the loop ends here, including the IOExceptions
                        // thrown above for cancellation and idleness. waitFor therefore returns
                        // normally after killing the process and interrupting all three stream
                        // tasks.
                        log.warn(ie) { "Process $processId(${argz.take(2)}) terminated by exception after $elapsedMs ms. ${ie.message}" }
                        // The kill is awaited first, so the tasks are interrupted only once the
                        // process is gone.
                        catchAll { process.destroyForcibly().waitFor() }

                        catchAll { myStdInThread.first.cancel(true) }
                        catchAll { myStdErrThread.first.cancel(true) }
                        catchAll { myStdOutThread.first.cancel(true) }
                    }
                }
            }

    // Polls the stream with a growing sleep sequence, so that an exited process or a closed output
    // is noticed even when no data arrives.
    private fun readStream(
            processId: String,
            streamName: String,
            process: Process,
            outputStream: CheckedOutputStream,
            inputStream: InputStream,
            counter: AtomicLong,
            processOutputWatcher: ProcessOutputWatcher
    ): Future<*> =
            submit("reading $processId $streamName") {

                // Holds one chunk; no read takes more than 4096 bytes.
                val myBuff = ByteArray(4096)

                // Waits between empty polls, in milliseconds: 0, 1, 5, 10, 67, 147, 333, 765, then
                // 765 on every later poll until data resets the sequence.
                val sleepSequence = SleepSequence(0, 1, 5, 10, 67, 147, 333, 765)
                // Once outputStream is no longer open, the process gets this many milliseconds to
                // exit before the reader raises an error.
                val gracefulShutdownTimeout = 3000L

                try {
                    // The interrupt check lets Future.cancel(true) from waitFor stop the loop
                    // between polls.
                    outer@while (!Thread.currentThread().isInterrupted) {
                        var updated = false

                        inner@ while (true) {
                            // available() is checked first so read does not block on an empty
                            // pipe, leaving the loop free to notice an exit or a closed output.
                            val available = inputStream.available()
                            if (available > 0) {
                                // Reads no more than is available and fits the buffer: 10000
                                // available bytes give a 4096-byte read, and 300 give 300.
                                val bytes = inputStream.read(myBuff, 0, Math.min(available, myBuff.size))
                                // A negative count is end of stream and ends polling; the drain
                                // below then stops at its first read.
                                if (bytes < 0) {
                                    log.trace("$streamName eof")
                                    break@outer
                                }
                                // Zero bytes ends this batch so the wait below runs.
                                if (bytes == 0) {
                                    break@inner
                                }

                                updated = true
                                // Feeds the shared watcher that waitFor consults for idleness.
                                processOutputWatcher.onRead()
                                outputStream.write(myBuff, 0, bytes)
                                // Updated after the bytes reach outputStream, so the counter shows
                                // only delivered data.
                                counter.set(counter.get() + bytes)

                                Thread.yield()
                            } else {
                                break@inner
                            }
                        }

                        // When data arrived, the batch is flushed once and the backoff restarts at
                        // 0 ms.
                        if (updated) {
                            outputStream.flush()
                            sleepSequence.reset()
                            Thread.yield()
                        } else if (!process.waitFor(sleepSequence.next(), TimeUnit.MILLISECONDS)) {
                            // Reached when the process is still running after the wait. If
                            // outputStream is closed, the process pipe is closed and the process
                            // gets the grace period to exit.
                            if (!outputStream.isOpen()) {
                                catchAll { inputStream.close() }

                                if (!process.waitFor(gracefulShutdownTimeout, TimeUnit.MILLISECONDS)) {
                                    // An Error escapes the interrupt handlers and reaches the
                                    // generic handler below, which kills the still running
                                    // process.
                                    throw Error("$streamName is closed")
                                }

                                // The process exited within the grace period; since the output is
                                // closed, the drain below is skipped.
                                break@outer
                            }
                        } else {
                            // The process has exited, so polling ends and the pipe is drained
                            // below.
                            break@outer
                        }
                    }

                    // After exit, the pipe can still hold buffered output, which is read with
                    // blocking reads until end of stream.
                    if (outputStream.isOpen()) {
                        // collect what is left in the stream
                        inner@ while (!Thread.currentThread().isInterrupted) {
                            // Only a positive count is copied; end of stream, or zero, ends the
                            // drain.
                            when (val bytes = inputStream.read(myBuff, 0, myBuff.size)) {
                                in 1..Int.MAX_VALUE -> {
                                    outputStream.write(myBuff, 0, bytes)
                                    counter.set(counter.get() + bytes)

                                    Thread.yield()
                                }
                                else -> break@inner
                            }
                        }
                        // A flush failure is ignored so the pipe is still closed in finally.
                        catchAll { outputStream.flush() }
                    }
                } catch (e: InterruptedException) {
                    // interrupted: just stop reading
                } catch (e: InterruptedIOException) {
                    // interrupted: just stop reading
                } catch (t: Throwable) {
                    // Any other failure kills the process if it is still alive; after exit, the
                    // error is dropped without logging.
                    if (process.isAlive) {
                        log.warn(t) { "Failed to complete IO in $streamName. ${t.message}. Process will be killed" }
                        catchAll { process.destroyForcibly() }
                    }
                } finally {
                    // The process pipe is closed on every exit path, including interrupts.
                    catchAll { inputStream.close() }
                }
            }

    /**
     * Copies the caller's inputStream into the process's stdin pipe, counting bytes. The task
     * stops at end of input, when the process exits, or when interrupted.
     */
    private fun writeStream(
            processId: String,
            streamName: String,
            process: Process,
            inputStream: InputStream,
            outputStream: OutputStream,
            counter: AtomicLong
    ): Future<*> =
            submit("writing $processId $streamName") {
                val buffer = ByteArray(4096)

                // Same backoff as the readers, used only when a read returns 0 bytes.
                val sleepSequence = SleepSequence(0, 1, 5, 10, 67, 147, 333, 765)

                try {
                    // The interrupt is rechecked after each empty wait, so cancel(true) from
                    // waitFor stops the writer between waits.
                    outer@while (!Thread.currentThread().isInterrupted) {
                        loop@do {
                            when (val bytes = inputStream.read(buffer, 0, buffer.size)) {
                                in 1..Int.MAX_VALUE -> {
                                    outputStream.write(buffer, 0, bytes)
                                    counter.set(counter.get() + bytes)

                                    // Flushed per chunk so the process sees each piece of input as
                                    // soon as it is read; a flush failure does not stop copying.
                                    catchAll { outputStream.flush() }

                                    sleepSequence.reset()
                                    Thread.yield()
                                }
                                in Int.MIN_VALUE..-1 -> {
                                    log.trace("$streamName eof")
                                    break@outer
                                }
                                else -> { // 0
                                    // nothing read, wait for a while if the process is still alive
                                    if (!process.waitFor(sleepSequence.next(), TimeUnit.MILLISECONDS)) {
                                        // The process is still running, so control returns to the
                                        // interrupt check and reads again; an exited process ends
                                        // writing instead.
                                        break@loop
                                    } else  {
                                        break@outer
                                    }
                                }
                            }
                        } while (true)
                    }
                } catch (t: InterruptedException) {
                    // Interrupts come from cancel(true) in waitFor and are logged only while the
                    // process is alive, which after a normal exit it is not.
                    if (process.isAlive)
                        log.debug(t) { "Failed to complete IO in $streamName" }
                } catch (t: InterruptedIOException) {
                    if (process.isAlive)
                        log.debug(t) { "Failed to complete IO in $streamName" }
                } catch (t: Throwable) {
                    if (process.isAlive)
                        log.warn(t) { "Failed to complete IO in $streamName" }
                } finally {
                    // Closing the pipe gives the process end of input on its stdin.
                    catchAll { outputStream.close() }
                }
            }

    /**
     * unbounded stream of time intervals consisting of a few exponents and then constant tail
     */
    private class SleepSequence(vararg val sleepTimes: Long) {
        /**
         * Index of the next value; it stops at sleepTimes.size.
         */
        private var idx = 0

        /**
         * Once the listed values run out, the last one repeats; with no values, last() throws
         * NoSuchElementException.
         */
        fun next(): Long = if (idx >= sleepTimes.size) sleepTimes.last() else sleepTimes[idx++]

        /**
         * Called after data moves, so the next empty poll starts again from the first, shortest
         * wait.
         */
        fun reset() {
            idx = 0
        }
    }

    /**
     * Copies every write both to buffer and to stream, so captured stderr can be logged while the
     * caller still receives it.
     */
    private class StreamAccumulator(val stream: OutputStream) : OutputStream() {
        /**
         * Grows with every byte written for the life of the process; nothing is discarded.
         */
        val buffer = ByteArrayOutputStream()

        override fun write(b: Int) {
            buffer.write(b)
            stream.write(b)
        }

        override fun write(b: ByteArray, off: Int, len: Int) {
            buffer.write(b, off, len)
            stream.write(b, off, len)
        }
    }
}
