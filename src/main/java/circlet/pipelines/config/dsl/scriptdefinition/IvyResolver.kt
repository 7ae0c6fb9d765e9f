/*
 * Collects repositories through addRepository, then resolves script artifacts against them through
 * Ivy. Resolution returns the first repository's success. Otherwise it returns one failure that
 * gathers every repository's diagnostics. Repositories have to be added before resolve is called,
 * or resolution fails.
 */
package circlet.pipelines.config.dsl.scriptdefinition

import circlet.pipelines.config.ivy.resolver.mavenRepositoryResolver
import java.io.File
import java.net.MalformedURLException
import java.net.URL
import kotlin.script.experimental.api.ResultWithDiagnostics
import kotlin.script.experimental.api.ScriptDiagnostic
import kotlin.script.experimental.api.SourceCode
import kotlin.script.experimental.api.asSuccess
import kotlin.script.experimental.dependencies.ExternalDependenciesResolver
import kotlin.script.experimental.dependencies.RepositoryCoordinates
import org.apache.ivy.plugins.resolver.DependencyResolver

/**
 * Resolves group:name:revision artifacts with Ivy from the Maven repositories that the script's
 * Repository annotations declare, trying them in declaration order.
 */
internal class IvyResolver : ExternalDependenciesResolver {

    /**
     * Filled by addRepository in call order and walked in that order by resolve, so an earlier
     * repository wins.
     */
    private val repositories = mutableListOf<DependencyResolver>()

    override fun acceptsRepository(repositoryCoordinates: RepositoryCoordinates): Boolean =
        repositoryCoordinates.toRepositoryUrl() != null

    override fun addRepository(
        repositoryCoordinates: RepositoryCoordinates,
        options: ExternalDependenciesResolver.Options,
        sourceCodeLocation: SourceCode.LocationWithId?
    ): ResultWithDiagnostics<Boolean> {
        // Coordinates that are neither a directory nor a url give false, not an error.
        val url = repositoryCoordinates.toRepositoryUrl() ?: return false.asSuccess()
        // Names are numbered by position: the third repository added becomes "repository-2".
        repositories.add(mavenRepositoryResolver("repository-${repositories.size}", url.toString()))
        return true.asSuccess()
    }

    /**
     * "org.x:lib:1.0" passes, while "org.x:lib" and "org.x::1.0" do not.
     */
    override fun acceptsArtifact(artifactCoordinates: String): Boolean =
        artifactCoordinates.split(':').let { parts -> parts.size == 3 && parts.none { it.isBlank() } }

    override suspend fun resolve(
        artifactCoordinates: String,
        options: ExternalDependenciesResolver.Options,
        sourceCodeLocation: SourceCode.LocationWithId?
    ): ResultWithDiagnostics<List<File>> {
        // Relies on acceptsArtifact having passed, since fewer than three parts make this
        // destructuring throw.
        val (groupId, artifactName, revision) = artifactCoordinates.split(':')
        val reports = mutableListOf<ScriptDiagnostic>()

        for (repository in repositories) {
            // Diagnostics of failed repositories are returned only when no repository succeeds.
            when (val result = repository.resolveScriptArtifact(groupId, artifactName, revision)) {
                is ResultWithDiagnostics.Success -> return result
                is ResultWithDiagnostics.Failure -> reports.addAll(result.reports)
            }
        }

        // With no repository added, nothing was reported, so this diagnostic tells why the failure
        // happened.
        if (reports.isEmpty()) {
            reports.add(ScriptDiagnostic(1, "No repository is declared to resolve $artifactCoordinates from"))
        }
        return ResultWithDiagnostics.Failure(reports)
    }

    /**
     * An existing directory or a url; anything else is not a repository for this resolver.
     */
    private fun RepositoryCoordinates.toRepositoryUrl(): URL? {
        val directory = File(string)
        // An existing directory becomes a file: url, usable as a Maven root.
        if (directory.isDirectory) return directory.toURI().toURL()

        return try {
            // A string with no known protocol throws here and yields null.
            URL(string)
        } catch (e: MalformedURLException) {
            null
        }
    }
}
