// Stand-in for the automation compiler artifact that AutomationCompilerBootstrap resolves, which is the maker's and cannot be had.
// AutomationCompilerBootstrap runs its main class in a separate JVM:
//   MainKt --script <file> --jar <file> (--trace|--debug|--info|--warn|--quiet)
//          (--local-m2-resolver | --remote-resolver <server> | --local-folder-resolver <path>)
// It compiles the script with the Kotlin scripting host against ProjectScriptCompilationConfiguration
// (through ProjectScriptDefinitionForCompiler) and writes the compiled script to the --jar path.
// Error diagnostics go to stderr and the exit code is 1 when the script does not compile, 2 when the
// arguments are wrong. Built by stubs/build.xml (see README).
package circlet.pipelines.config.dsl.compile

import circlet.pipelines.config.dsl.scriptdefinition.ProjectScriptDefinitionForCompiler
import java.io.File
import java.util.jar.JarFile
import kotlin.script.experimental.api.ResultWithDiagnostics
import kotlin.script.experimental.api.ScriptDiagnostic
import kotlin.script.experimental.host.toScriptSource
import kotlin.script.experimental.jvm.impl.KJvmCompiledScript
import kotlin.script.experimental.jvm.jvm
import kotlin.script.experimental.jvm.updateClasspath
import kotlin.script.experimental.jvmhost.JvmScriptCompiler
import kotlin.script.experimental.jvmhost.createJvmCompilationConfigurationFromTemplate
import kotlin.script.experimental.jvmhost.saveToJar
import kotlin.system.exitProcess
import kotlinx.coroutines.runBlocking

private val levels = listOf("--trace", "--debug", "--info", "--warn", "--quiet")

fun main(args: Array<String>) {
    var script: String? = null
    var jar: String? = null
    var level = "--info"
    var resolver: String? = null

    var i = 0
    while (i < args.size) {
        when (val arg = args[i]) {
            "--script" -> script = args.getOrNull(++i)
            "--jar" -> jar = args.getOrNull(++i)
            in levels -> level = arg
            "--local-m2-resolver" -> resolver = "local Maven repository"
            "--remote-resolver", "--local-folder-resolver" -> resolver = args.getOrNull(++i)
            else -> usage("Unknown argument $arg")
        }
        i++
    }
    if (script == null || jar == null || resolver == null) usage("--script, --jar and a resolver are required")

    val verbose = levels.indexOf(level) <= levels.indexOf("--info")
    if (verbose) println("Compiling $script (artifacts from $resolver)")

    val configuration = createJvmCompilationConfigurationFromTemplate<ProjectScriptDefinitionForCompiler> {
        updateClasspath(runtimeClasspath())
    }
    val result = runBlocking { JvmScriptCompiler()(File(script).toScriptSource(), configuration) }

    for (report in result.reports) {
        if (report.severity >= ScriptDiagnostic.Severity.ERROR) {
            System.err.println(report.render(withStackTrace = level == "--trace"))
        } else if (verbose && report.severity >= ScriptDiagnostic.Severity.WARNING) {
            println(report.render())
        }
    }

    when (result) {
        is ResultWithDiagnostics.Success -> {
            (result.value as KJvmCompiledScript).saveToJar(File(jar))
            if (verbose) println("Compiled $script into $jar")
        }
        is ResultWithDiagnostics.Failure -> exitProcess(1)
    }
}

/**
 * This JVM's class path, with the entries that its jars' manifests name: the stand-in jar reaches
 * the scripting host and the project classes through its Class-Path.
 */
private fun runtimeClasspath(): List<File> {
    val entries = System.getProperty("java.class.path").split(File.pathSeparator).filter { it.isNotBlank() }.map(::File)
    return entries + entries.filter { it.isFile }.flatMap { jar ->
        val manifestClasspath = JarFile(jar).use { it.manifest?.mainAttributes?.getValue("Class-Path") }.orEmpty()
        manifestClasspath.split(' ').filter { it.isNotBlank() }.map { File(jar.parentFile.toURI().resolve(it)) }
    }
}

private fun usage(message: String): Nothing {
    System.err.println("$message\nUsage: --script <file> --jar <file> [${levels.joinToString("|")}] " +
        "(--local-m2-resolver | --remote-resolver <server> | --local-folder-resolver <path>)")
    exitProcess(2)
}
