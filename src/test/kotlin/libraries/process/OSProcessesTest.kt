/*
 * Checks that OSProcesses reports a command that cannot start through the returned result instead
 * of blocking. The call runs under a preemptive ten-second timeout, and awaiting its result must
 * throw IOException. The instance is closed after each test.
 */
package libraries.process

import java.io.IOException
import java.time.Duration
import kotlin.test.assertFailsWith
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Assertions.assertTimeoutPreemptively
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.function.ThrowingSupplier

@Suppress("DEPRECATION")
class OSProcessesTest {

    private val processes = OSProcesses("os-processes-test")

    @AfterEach
    fun close() = processes.close()

    @Test
    fun `a command that cannot start fails the result instead of blocking the reader`() {
        val result = assertTimeoutPreemptively(Duration.ofSeconds(10), ThrowingSupplier {
            processes.readStdoutBlocking(listOf("no-such-command-for-this-test")) { it.readBytes() }
        })

        assertFailsWith<IOException> { runBlocking { result.await() } }
    }
}
