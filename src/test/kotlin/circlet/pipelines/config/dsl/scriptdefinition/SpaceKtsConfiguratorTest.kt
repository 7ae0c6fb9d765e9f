/*
 * Compiles a script with ProjectScriptCompilationConfiguration and checks that a @file:DependsOn
 * coordinate is found in a local @file:Repository directory. The test writes one small jar into a
 * group/artifact/version directory layout and compiles a script that names both. It then looks for
 * the jar among the JVM dependencies recorded in the compiled script's configuration.
 */
package circlet.pipelines.config.dsl.scriptdefinition

import java.io.File
import java.nio.file.Path
import java.util.jar.JarOutputStream
import java.util.zip.ZipEntry
import kotlin.script.experimental.api.ResultWithDiagnostics
import kotlin.script.experimental.api.ScriptCompilationConfiguration
import kotlin.script.experimental.api.dependencies
import kotlin.script.experimental.api.with
import kotlin.script.experimental.host.toScriptSource
import kotlin.script.experimental.jvm.JvmDependency
import kotlin.script.experimental.jvm.dependenciesFromCurrentContext
import kotlin.script.experimental.jvm.impl.KJvmCompiledScript
import kotlin.script.experimental.jvm.jvm
import kotlin.script.experimental.jvmhost.JvmScriptCompiler
import kotlin.test.assertIs
import kotlin.test.assertTrue
import kotlinx.coroutines.runBlocking
import org.junit.jupiter.api.Test
import org.junit.jupiter.api.io.TempDir

class SpaceKtsConfiguratorTest {

    @Test
    fun `resolves DependsOn from a local directory repository`(@TempDir dir: Path) {
        val repository = dir.resolve("repository").toFile()
        // The path follows the group/artifact/version layout, so the coordinate
        // "com.example:greeting:1.0" maps to this file.
        val artifact = repository.resolve("com/example/greeting/1.0/greeting-1.0.jar")
        artifact.parentFile.mkdirs()
        // One entry is enough for a valid jar; the test never looks at its content.
        JarOutputStream(artifact.outputStream()).use { it.putNextEntry(ZipEntry("greeting.txt")); it.write("hello".toByteArray()) }

        // invariantSeparatorsPath uses forward slashes on every platform, which keeps backslashes
        // out of the string literal in the script.
        val script = """
            @file:Repository("${repository.invariantSeparatorsPath}")
            @file:DependsOn("com.example:greeting:1.0")
            val answer = 42
        """.trimIndent()

        val configuration = ProjectScriptCompilationConfiguration().with {
            jvm { dependenciesFromCurrentContext(wholeClasspath = true) }
        }
        val result = runBlocking { JvmScriptCompiler()(script.toScriptSource("build.space.kts"), configuration) }

        assertIs<ResultWithDiagnostics.Success<*>>(result, result.reports.joinToString("\n"))
        val compiled = result.value as KJvmCompiledScript
        // Resolved dependencies are read back from the compiled script's own configuration, and
        // each is cast to JvmDependency to reach its classpath files.
        val classpath = compiled.compilationConfiguration[ScriptCompilationConfiguration.dependencies].orEmpty()
            .flatMap { (it as JvmDependency).classpath }
        assertTrue(classpath.any { it.name == "greeting-1.0.jar" }, classpath.joinToString("\n"))
    }
}
