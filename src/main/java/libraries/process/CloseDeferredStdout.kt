/*
 * Closes the process's standard output stream when called with no arguments.
 */
package libraries.process

internal class CloseDeferredStdout(private val process: Process) : () -> Unit {
    override fun invoke() {
        process.inputStream.close()
    }
}
