/*
 * Builds a script's final compilation configuration from the annotations collected in the script.
 * Import annotations become script sources to import, CompilerOptions annotations add compiler
 * options, and DependsOn and Repository annotations are resolved to files that are added to the
 * classpath. invoke hands the context to processAnnotations, which uses resolveImportedScripts and
 * resolveDependencies; if dependency resolution fails, its failure replaces the whole result. One
 * resolver instance is kept and reused on every call.
 */
package circlet.pipelines.config.dsl.scriptdefinition

import java.io.File

import kotlin.script.experimental.api.ResultWithDiagnostics
import kotlin.script.experimental.api.ScriptCollectedData
import kotlin.script.experimental.api.ScriptCompilationConfiguration
import kotlin.script.experimental.api.ScriptConfigurationRefinementContext
import kotlin.script.experimental.api.ScriptSourceAnnotation
import kotlin.script.experimental.api.asDiagnostics
import kotlin.script.experimental.api.asSuccess
import kotlin.script.experimental.api.collectedAnnotations
import kotlin.script.experimental.api.compilerOptions
import kotlin.script.experimental.api.importScripts
import kotlin.script.experimental.api.plus
import kotlin.script.experimental.dependencies.CompoundDependenciesResolver
import kotlin.script.experimental.dependencies.DependsOn
import kotlin.script.experimental.dependencies.FileSystemDependenciesResolver
import kotlin.script.experimental.dependencies.Repository
import kotlin.script.experimental.dependencies.resolveFromScriptSourceAnnotations
import kotlin.script.experimental.host.FileBasedScriptSource
import kotlin.script.experimental.host.FileScriptSource
import kotlin.script.experimental.jvm.updateClasspath

import kotlinx.coroutines.runBlocking

class SpaceKtsConfigurator : (ScriptConfigurationRefinementContext) -> ResultWithDiagnostics<ScriptCompilationConfiguration> {

    /**
     * Combines a FileSystemDependenciesResolver and an IvyResolver behind one resolver, so a
     * single resolution call covers both.
     */
    private val resolver = CompoundDependenciesResolver(
        FileSystemDependenciesResolver(),
        IvyResolver()
    )

    override fun invoke(context: ScriptConfigurationRefinementContext): ResultWithDiagnostics<ScriptCompilationConfiguration> {
        return processAnnotations(context)
    }

    private fun processAnnotations(context: ScriptConfigurationRefinementContext): ResultWithDiagnostics<ScriptCompilationConfiguration> {
        // When nothing was collected or the annotation list is empty, the incoming configuration
        // is returned unchanged and no resolution is attempted.
        val annotations = context.collectedData?.get(ScriptCollectedData.collectedAnnotations)?.ifEmpty { null }
            ?: return context.compilationConfiguration.asSuccess()

        val importAnnotations = annotations.filter { it.annotation is Import }
        val compilerOptionsAnnotations = annotations.filter { it.annotation is CompilerOptions }
        // Repository annotations are passed along with DependsOn so the resolver receives both
        // kinds together, in the order they appear in the script.
        val dependencyAnnotations = annotations.filter { it.annotation is DependsOn || it.annotation is Repository }

        val importedScripts = resolveImportedScripts(context, importAnnotations)
        // Options from every CompilerOptions annotation are joined in order; for example,
        // annotations holding ["-a"] and ["-b", "-c"] give ["-a", "-b", "-c"].
        val scriptCompilerOptions = compilerOptionsAnnotations.flatMap { (it.annotation as CompilerOptions).options.toList() }

        // Imports and options are computed before resolution but used only on success; a Failure
        // is returned as is, dropping them.
        return when (val depsResolutionResult = resolveDependencies(context, dependencyAnnotations)) {
            is ResultWithDiagnostics.Success ->
                depsResolutionResult.reports + ScriptCompilationConfiguration(context.compilationConfiguration) {
                    updateClasspath(depsResolutionResult.value)

                    // Appending only when the list is non-empty leaves the key untouched for
                    // scripts that have no such annotations.
                    if (importedScripts.isNotEmpty()) {
                        importScripts.append(importedScripts)
                    }

                    if (scriptCompilerOptions.isNotEmpty()) {
                        compilerOptions.append(scriptCompilerOptions)
                    }
                }.asSuccess()

            is ResultWithDiagnostics.Failure -> depsResolutionResult
        }
    }

    private fun resolveImportedScripts(
        context: ScriptConfigurationRefinementContext,
        importAnnotations: List<ScriptSourceAnnotation<*>>
    ): List<FileScriptSource> {
        val source = context.script as? FileBasedScriptSource
        // This is null when the script is not file-based or its file has no parent directory.
        val scriptBaseDir = source?.file?.parentFile

        return importAnnotations.flatMap { annotation ->
            (annotation.annotation as Import).paths.map { sourceName ->
                // Paths are resolved against the importing script's directory when it is known
                val file = scriptBaseDir?.resolve(sourceName) ?: File(sourceName)
                // For a script at /repo/a.kts, the path "lib/b.kts" becomes /repo/lib/b.kts;
                // without a base directory it stays relative to the process working directory.
                FileScriptSource(file)
            }
        }
    }

    private fun resolveDependencies(
        context: ScriptConfigurationRefinementContext,
        dependencyAnnotations: List<ScriptSourceAnnotation<*>>
    ): ResultWithDiagnostics<List<File>> {
        return try {
            // runBlocking runs the suspending resolution to completion and blocks the calling
            // thread meanwhile.
            runBlocking {
                resolver.resolveFromScriptSourceAnnotations(dependencyAnnotations)
            }
        } catch (e: Throwable) {
            // Every Throwable is turned into a Failure whose diagnostic is located at the script's
            // locationId.
            ResultWithDiagnostics.Failure(e.asDiagnostics(path = context.script.locationId))
        }
    }
}
