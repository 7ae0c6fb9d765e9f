/*
 * Declares a process launcher with a process limit and asynchronous or blocking-stdout runs. The
 * String overload splits its argument on single spaces, so no argument can contain a space, and it
 * passes an empty environment patch. idleTimeout defaults to cancelTimeout plus 100, so 5000 gives
 * 5100, and it is null when cancelTimeout is null.
 */
package libraries.process

import java.io.Closeable
import java.io.InputStream

interface Processes : Closeable {
    val maxProcesses: Int

    fun startAsync(
        args: List<String>,
        cancelTimeout: Long? = null,
        idleTimeout: Long? = (cancelTimeout?.plus(100)),
        readStdout: Boolean = false,
        environmentPatch: Map<String, String> = mapOf(),
        redirectErrorStream: Boolean = false,
    ): DeferredProcessResult

    fun startAsync(
        args: String,
        cancelTimeout: Long? = null,
        idleTimeout: Long? = (cancelTimeout?.plus(100)),
        readStdout: Boolean = false,
        redirectErrorStream: Boolean = false,
    ): DeferredProcessResult {
        return startAsync(
            args = args.split(" "),
            cancelTimeout = cancelTimeout,
            idleTimeout = idleTimeout,
            readStdout = readStdout,
            environmentPatch = mapOf(),
            redirectErrorStream = redirectErrorStream
        )
    }

    fun readStdoutBlocking(
        args: List<String>,
        cancelTimeout: Long? = null,
        idleTimeout: Long? = (cancelTimeout?.plus(100)),
        environmentPatch: Map<String, String> = mapOf(),
        redirectErrorStream: Boolean = false,
        stdoutReader: (stream: InputStream) -> Unit
    ): DeferredProcessResult
}
