/*
 * Runs real shell commands through a ProcessGroup. One test checks that output larger than a pipe
 * holds arrives whole with exit code 0. The other checks that closing the group ends a running
 * child. close() runs after each test, even after a test that closed the group itself.
 */
package libraries.process

import java.util.concurrent.TimeUnit
import kotlin.test.assertEquals
import kotlin.test.assertFalse
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.AfterEach
import org.junit.jupiter.api.Test

class ProcessGroupTest {

    private val group = ProcessGroup("process-group-test", 2)

    @AfterEach
    fun close() = group.close()

    @Test
    fun `collects output larger than the pipe buffer`() = runBlocking {
        val process = group.startProcess(
            listOf("sh", "-c", "head -c 200000 /dev/zero"),
            ProcessStream.Enabled, ProcessStream.Enabled, idleTimeoutMs = 60_000L
        )

        val result = process.awaitAndCollectBytes(10_000L)

        assertEquals(0, result.exitCode)
        // 200000 bytes is more than a usual pipe buffer holds, so the size matches only if stdout
        // is read while head is still writing.
        assertEquals(200_000, result.stdout.size)
    }

    @Test
    fun `closing the group ends its running process`() = runBlocking {
        val process = group.startProcess(
            listOf("sleep", "60"), ProcessStream.Disabled, ProcessStream.Disabled, idleTimeoutMs = 60_000L
        )

        group.close()

        // The process is gone already, or it ends within a few seconds
        val stillAlive = java.lang.ProcessHandle.of(process.id.pid)
            .map { it.onExit().completeOnTimeout(it, 5, TimeUnit.SECONDS).get().isAlive }
            .orElse(false)
        // A pid with no process gives an empty Optional, which is read as not alive. Otherwise
        // completeOnTimeout hands back the handle after at most 5 seconds, so get never waits
        // longer and isAlive decides.
        assertFalse(stillAlive)
    }
}
