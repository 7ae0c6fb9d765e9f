/*
 * Sets how space.kts scripts compile: default imports, compiler flags and ProjectScriptDefinition
 * as base class. Scripts that carry DependsOn, Repository, Import or CompilerOptions annotations
 * get their configuration refined by SpaceKtsConfigurator. resolveScriptArtifact turns an Ivy
 * resolution of one artifact into a script result: a failure or the resolved local files.
 */
package circlet.pipelines.config.dsl.scriptdefinition

import circlet.pipelines.config.ivy.resolver.resolveArtifact
import java.io.File
import kotlin.script.experimental.api.ResultWithDiagnostics
import kotlin.script.experimental.api.ScriptCompilationConfiguration
import kotlin.script.experimental.api.ScriptDiagnostic
import kotlin.script.experimental.api.asSuccess
import kotlin.script.experimental.api.baseClass
import kotlin.script.experimental.api.compilerOptions
import kotlin.script.experimental.api.defaultImports
import kotlin.script.experimental.api.fileExtension
import kotlin.script.experimental.api.refineConfiguration
import kotlin.script.experimental.dependencies.DependsOn
import kotlin.script.experimental.dependencies.Repository
import org.apache.ivy.plugins.resolver.DependencyResolver

internal class ProjectScriptCompilationConfiguration : ScriptCompilationConfiguration({
    /**
     * replaceOnlyDefault keeps any extension that is already set explicitly.
     */
    fileExtension.replaceOnlyDefault("space.kts")
    defaultImports(
        "circlet.pipelines.config.api.*",
        "circlet.pipelines.config.dsl.api.*",
        "circlet.pipelines.config.dsl.api.gradle.*",
        "circlet.pipelines.config.dsl.api.docker.*",
        "circlet.pipelines.config.dsl.scriptdefinition.*",
        "circlet.pipelines.script.circlet.*",
        "kotlin.time.*",
        "kotlinx.datetime.*",
        "kotlinx.datetime.Clock",
        "space.jetbrains.api.runtime.types.*",
        "space.jetbrains.api.runtime.resources.*"
    )
    // Opt-in to the not yet implemented DSL only when explicitly enabled via environment
    if (System.getenv("JB_SPACE_ENABLE_NOT_IMPLEMENTED_DSL") == true.toString()) {
        // Only the exact string "true" enables this flag, so "TRUE" or an unset variable leaves it
        // off.
        compilerOptions("-Xopt-in=circlet.pipelines.config.dsl.api.NotImplemented")
    }
    compilerOptions("-Xopt-in=kotlin.time.ExperimentalTime")
    /**
     * These two flags stop the compiler from adding kotlin-reflect and the standard library by
     * itself.
     */
    compilerOptions("-no-reflect")
    compilerOptions("-no-stdlib")
    /**
     * The four annotations can be used without imports, matching the set handled during
     * refinement.
     */
    defaultImports(DependsOn::class, Repository::class, Import::class, CompilerOptions::class)
    refineConfiguration {
        onAnnotations(
            DependsOn::class, Repository::class, Import::class, CompilerOptions::class,
            handler = SpaceKtsConfigurator()
        )
    }
    /**
     * Script code runs as a subclass, so it can read context.
     */
    baseClass(ProjectScriptDefinition::class)
})

fun DependencyResolver.resolveScriptArtifact(
    groupId: String,
    artifactName: String,
    revision: String
): ResultWithDiagnostics<List<File>> {
    val report = resolveArtifact(groupId, artifactName, revision)
    // Any error in the report fails the whole call and returns no partial list.
    if (report.hasError()) return ResultWithDiagnostics.Failure(
        ScriptDiagnostic(
            1,
            "Artifact $groupId:$artifactName:$revision not found"
        )
    )
    // Returns the local file of each artifact report, in report order.
    return report.allArtifactsReports.map { it.localFile }.asSuccess()
}
