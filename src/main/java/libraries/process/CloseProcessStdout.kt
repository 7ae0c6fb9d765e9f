/*
 * Invoking it closes the stream that reads the process's standard output.
 */
package libraries.process

internal class CloseProcessStdout(private val process: Process) : () -> Unit {
    override fun invoke() {
        process.inputStream.close()
    }
}
