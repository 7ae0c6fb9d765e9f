/*
 * Invoking it closes the stream that feeds the process's standard input.
 */
package libraries.process

internal class CloseProcessStdin(private val process: Process) : () -> Unit {
    override fun invoke() {
        process.outputStream.close()
    }
}
