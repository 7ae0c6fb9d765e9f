/*
 * Invoking it closes the standard error stream read from the process.
 */
package libraries.process

internal class CloseProcessStderr(private val process: Process) : () -> Unit {
    override fun invoke() {
        process.errorStream.close()
    }
}
