/*
 * Starts sh -c commands through a ProcessRunner and checks the exit code and captured stdout, and
 * that cancelling inside waitFor leaves no live process.
 */
package libraries.process

import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import libraries.io.DaemonThreadFactory
import libraries.io.FileUtil
import libraries.io.checkedStream
import org.junit.jupiter.api.Test

class ProcessRunnerTest {

    private val runner = ProcessRunner(3, DaemonThreadFactory("process-runner-test"))

    /**
     * Every command runs in the current directory with an empty map and no input, and its stderr
     * goes to a buffer that nothing reads.
     */
    private fun start(command: String, stdout: ByteArrayOutputStream) = runner.executeProcess(
        "test", File("."), listOf("sh", "-c", command), emptyMap(), 60_000L,
        FileUtil.nullInputStream(), stdout.checkedStream(), ByteArrayOutputStream().checkedStream()
    )

    @Test
    fun `returns the output and the exit code`() {
        val stdout = ByteArrayOutputStream()
        val process = start("echo hello; exit 3", stdout)

        process.waitFor()

        assertEquals(3, process.exitCode)
        // echo ends its line, so the text is hello plus one newline.
        assertEquals("hello\n", stdout.toString())
    }

    @Test
    fun `ends a cancelled process`() {
        val process = start("sleep 60", ByteArrayOutputStream())

        process.waitFor { Cancellation.cancel("test is over") }

        assertFalse(process.isAlive)
    }
}
