/*
 * Resolves the latest integration build of the space-automation-compiler artifact, then runs its
 * compile entry point in a child JVM to turn a script into a jar. Two reader threads take the
 * child's stdout and stderr from pipes and log each line as info or error. The flags passed to the
 * child follow the logger's enabled levels and the configuration variant. The child's exit code is
 * returned, or 1 when resolution yields nothing.
 */
package circlet.automation.bootstrap

import circlet.pipelines.config.ivy.resolver.resolveArtifact
import circlet.pipelines.config.utils.AutomationCompilerConfiguration
import java.io.ByteArrayInputStream
import java.io.File
import java.io.PipedInputStream
import java.io.PipedOutputStream
import java.nio.file.Path
import kotlin.concurrent.thread
import kotlin.io.forEachLine
import libraries.basics.Timed
import libraries.io.DaemonThreadFactory
import libraries.io.checkedStream
import libraries.priratia.KLogger
import libraries.process.ProcessRunner

class AutomationCompilerBootstrap(
    private val log: KLogger,
    private val configuration: AutomationCompilerConfiguration
) {
    fun compile(script:Path, jar:Path): Int {
        val start = System.nanoTime()
        // Kotlin evaluates arguments left to right, so the elapsed time is measured after
        // resolution returns and includes it; 2,500,000,000 ns divides to 2500 ms.
        val resolvedArtifact = Timed(
            resolveArtifact(configuration, "com.jetbrains", "space-automation-compiler", "latest.integration", log),
            (System.nanoTime() - start) / 1000000
        )

        log.info("${"space-automation-compiler"} resolved in ${resolvedArtifact.elapsed} ms.")

        resolvedArtifact.result
            ?.let { resolved ->
                log.info("${"space-automation-compiler"} ${resolved.joinToString(", ")}")

                // Each stream gets its own pipe and reader thread, so both are drained at the same
                // time while the child runs.
                val stdoutIs = PipedInputStream()
                val stdoutPos = PipedOutputStream(stdoutIs)
                val stdoutConnector = thread(isDaemon = false, name = "stdout reader") {
                    stdoutIs.bufferedReader().forEachLine { line ->
                        log.info(line)
                    }
                }

                val stderrIs = PipedInputStream()
                val stderrPos = PipedOutputStream(stderrIs)
                val stderrConnector = thread(isDaemon = false, name = "stderr reader") {
                    stderrIs.bufferedReader().forEachLine { line ->
                        log.error(line)
                    }
                }

                val command = buildList {
                    add(System.getProperty("java.home")?.let { "$it/bin/java" } ?: "java")
                    add("-cp")
                    // The resolved files form the classpath, with paths trimmed and joined by the
                    // platform separator, e.g. a.jar:b.jar on Unix.
                    add(resolved.joinToString(File.pathSeparator) { it.path.trim() })
                    add("circlet.pipelines.config.dsl.compile.MainKt")
                    add("--script")
                    add(script.toAbsolutePath().toString())
                    add("--jar")
                    add(jar.toAbsolutePath().toString())
                    // The most verbose enabled level wins: with debug on but trace off the child
                    // gets --debug, with only error on it gets --quiet, and with none it falls
                    // back to --info.
                    add(
                        when {
                            log.isTraceEnabled -> "--trace"
                            log.isDebugEnabled -> "--debug"
                            log.isInfoEnabled -> "--info"
                            log.isWarnEnabled -> "--warn"
                            log.isErrorEnabled -> "--quiet"
                            else -> "--info"
                        }
                    )
                    // Picks the child's resolver mode; the remote and folder variants also pass
                    // their server or path as the next argument.
                    when (val cfg = configuration) {
                        AutomationCompilerConfiguration.LocalM2Repository -> add("--local-m2-resolver")
                        is AutomationCompilerConfiguration.Remote -> {
                            add("--remote-resolver")
                            add(cfg.server)
                        }
                        is AutomationCompilerConfiguration.LocalFolder -> {
                            add("--local-folder-resolver")
                            add(cfg.path)
                        }
                    }
                }
                val process = ProcessRunner(3, DaemonThreadFactory("dsl-compile"))
                    .executeProcess(
                        "space-automation-compiler",
                        File(System.getProperty("user.dir")),
                        command,
                        emptyMap(),
                        3600000L,
                        ByteArrayInputStream(byteArrayOf(0)),
                        stdoutPos.checkedStream(),
                        stderrPos.checkedStream(),
                        false
                    )

                // The pipe write ends are flushed and closed only after the child exits, which
                // gives the readers end of stream so forEachLine returns; joining them then
                // ensures every line is logged before the exit code is returned.
                process.waitFor()

                stdoutPos.flush()
                stderrPos.flush()

                stdoutPos.close()
                stderrPos.close()

                stdoutConnector.join()
                stderrConnector.join()

                return process.exitCode
            }
        // Reached only when artifact resolution returned null.
        return 1
    }
}
