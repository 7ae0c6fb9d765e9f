/*
 * Closes the process's error stream when called with no arguments.
 */
package libraries.process

internal class CloseDeferredStderr(private val process: Process) : () -> Unit {
    override fun invoke() {
        process.errorStream.close()
    }
}
