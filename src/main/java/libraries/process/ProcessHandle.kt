package libraries.process

/**
 * A process started by ProcessRunner, with the byte counts of its streams.
 */
interface ProcessHandle {
    /**
     * exitCode can be read only once this is false.
     */
    val isAlive: Boolean

    /**
     * Throws IllegalThreadStateException while the process is still running.
     */
    val exitCode: Int

    val stdInCounter: Long

    val stdOutCounter: Long

    val stdErrCounter: Long

    /**
     * Blocks until the process exits; [cancel] is polled meanwhile, and a cancellation or an idle
     * timeout ends the process.
     */
    fun waitFor(cancel: (() -> Cancellation)? = null)
}
