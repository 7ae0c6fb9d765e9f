package circlet.pipelines.config.ivy.resolver

import circlet.pipelines.config.utils.AutomationCompilerConfiguration
import java.io.File
import org.apache.ivy.Ivy
import org.apache.ivy.core.module.descriptor.DefaultModuleDescriptor
import org.apache.ivy.core.module.id.ModuleRevisionId
import org.apache.ivy.core.report.ResolveReport
import org.apache.ivy.core.resolve.ResolveOptions
import org.apache.ivy.core.settings.IvySettings
import org.apache.ivy.plugins.resolver.DependencyResolver
import org.apache.ivy.plugins.resolver.IBiblioResolver
import org.apache.ivy.util.DefaultMessageLogger
import org.apache.ivy.util.Message
import libraries.priratia.KLogger

/**
 * Resolves the artifact and its dependencies from the repository that [configuration] names.
 * Returns the local files, or null when the artifact could not be resolved; the reason goes to [log].
 */
fun resolveArtifact(
    configuration: AutomationCompilerConfiguration,
    groupId: String,
    artifactName: String,
    revision: String,
    log: KLogger
): List<File>? {
    // An exception from Ivy is logged and gives null, the same as a report with errors.
    val report = try {
        configuration.dependencyResolver().resolveArtifact(groupId, artifactName, revision)
    } catch (e: Exception) {
        log.error("Failed to resolve $groupId:$artifactName:$revision from $configuration: ${e.message}")
        return null
    }

    // A report with errors is not used, even if some artifacts did resolve.
    if (report.hasError()) {
        log.error("Failed to resolve $groupId:$artifactName:$revision from $configuration: ${report.allProblemMessages.joinToString("; ")}")
        return null
    }

    // The local files of the artifact and of its transitive dependencies.
    return report.allArtifactsReports.map { it.localFile }
}

/**
 * Resolves the artifact with its transitive dependencies through this resolver alone.
 */
fun DependencyResolver.resolveArtifact(groupId: String, artifactName: String, revision: String): ResolveReport {
    // Fresh settings on each call, so this resolver is the only one consulted.
    val settings = IvySettings()
    settings.addResolver(this)
    // Making this the default resolver sends every module, including the dependencies, through it.
    settings.setDefaultResolver(name)
    // Artifacts of file repositories are used where they are instead of copies in Ivy's cache,
    // which would keep an outdated copy of a rebuilt artifact.
    settings.setDefaultUseOrigin(true)

    val ivy = Ivy.newInstance(settings)
    // Ivy reports each step on stdout otherwise; only its warnings and errors are kept.
    ivy.loggerEngine.setDefaultLogger(DefaultMessageLogger(Message.MSG_WARN))

    // A caller module that depends on the artifact, so resolving it pulls in the artifact. The two
    // booleans are transitive = true and changing = false.
    val caller = DefaultModuleDescriptor.newCallerInstance(
        ModuleRevisionId.newInstance(groupId, artifactName, revision),
        arrayOf("default"),
        true,
        false
    )
    // Only the "default" configuration is resolved, transitively.
    return ivy.resolve(caller, ResolveOptions().setConfs(arrayOf("default")).setTransitive(true))
}

/**
 * A resolver for a Maven repository at [root], a url such as https://host/maven or file:/path.
 */
fun mavenRepositoryResolver(name: String, root: String): DependencyResolver = IBiblioResolver().apply {
    this.name = name
    this.root = root
    // Maven 2 layout: the dots of a group become directories, so "a.b:c:1" is looked up under
    // a/b/c/1.
    isM2compatible = true
}

private fun AutomationCompilerConfiguration.dependencyResolver(): DependencyResolver = when (this) {
    // The local repository is ~/.m2/repository of the user running the process. Folder paths
    // become file urls so they can serve as the resolver root.
    AutomationCompilerConfiguration.LocalM2Repository ->
        mavenRepositoryResolver("local-m2", File(System.getProperty("user.home"), ".m2/repository").toURI().toString())
    is AutomationCompilerConfiguration.Remote -> mavenRepositoryResolver("remote", server)
    is AutomationCompilerConfiguration.LocalFolder -> mavenRepositoryResolver("local-folder", File(path).toURI().toString())
}
