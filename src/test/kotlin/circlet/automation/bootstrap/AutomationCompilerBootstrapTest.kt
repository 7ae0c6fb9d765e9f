/*
 * Checks AutomationCompilerBootstrap against the automation-repo folder that sits beside the test
 * classes' code source location. It covers one successful compile and one failing compile. Log
 * output goes through a KLogger that wraps a Logback logger. That logger also feeds an in-memory
 * ListAppender, so the failure test can search the captured events for an error that names the
 * broken script. Each test writes its script into its own JUnit temporary directory.
 */
package circlet.automation.bootstrap

import ch.qos.logback.classic.Level
import ch.qos.logback.classic.Logger
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.read.ListAppender
import circlet.pipelines.config.utils.AutomationCompilerConfiguration
import java.io.File
import java.nio.file.Path
import kotlin.io.path.exists
import kotlin.io.path.writeText
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertTrue
import libraries.priratia.KLogger
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir
import org.slf4j.LoggerFactory

class AutomationCompilerBootstrapTest {

    // stubs/build.xml builds the compiler stand-in into <build dir>/automation-repo before the tests run.
    private val repository = File(javaClass.protectionDomain.codeSource.location.toURI()).resolveSibling("automation-repo")

    /**
     * Started at construction so that it records events, because a Logback appender that is not
     * started drops what it is given.
     */
    private val events = ListAppender<ILoggingEvent>().apply { start() }

    private val log = KLogger(
        (LoggerFactory.getLogger("automation-compiler-test") as Logger).apply { addAppender(events) }
    )

    private val bootstrap = AutomationCompilerBootstrap(log, AutomationCompilerConfiguration.LocalFolder(repository.path))

    @Test
    fun `compiles a script into a jar`(@TempDir dir: Path) {
        val script = dir.resolve("build.space.kts").apply { writeText("val answer = 6 * 7\nprintln(answer)\n") }
        val jar = dir.resolve("build.jar")

        // compile returns an exit code. Zero is expected here, and the jar must then exist at the
        // given path.
        assertEquals(0, bootstrap.compile(script, jar))
        assertTrue(jar.exists())
    }

    @Test
    fun `fails on a syntax error and logs the diagnostic`(@TempDir dir: Path) {
        // The unclosed parenthesis makes the script fail to parse.
        val script = dir.resolve("broken.space.kts").apply { writeText("val answer = (6 * 7\n") }

        assertNotEquals(0, bootstrap.compile(script, dir.resolve("broken.jar")))
        // The second argument is the assertion's failure message, so a failure prints every
        // captured event.
        assertTrue(events.list.any { it.level == Level.ERROR && "broken.space.kts" in it.formattedMessage }, events.list.joinToString("\n"))
    }
}
