/*
 * Resolves the latest integration build of the space-automation-idea-dsl-eval artifact, logs how
 * long that took, and loads an AutomationDslEvaluatorForIdea implementation from the resolved
 * files. Null is returned when resolution yields nothing or no provider is found.
 */
package circlet.automation.bootstrap

import circlet.pipelines.config.idea.dsl.eval.AutomationDslEvaluatorForIdea
import circlet.pipelines.config.ivy.resolver.resolveArtifact
import circlet.pipelines.config.utils.AutomationCompilerConfiguration
import java.net.URLClassLoader
import java.util.ServiceLoader
import libraries.basics.Timed
import libraries.priratia.KLogger

class AutomationDslEvaluationBootstrap(
    private val log: KLogger,
    private val configuration: AutomationCompilerConfiguration
) {

    fun loadEvaluatorForIdea(): AutomationDslEvaluatorForIdea? {
        val start = System.nanoTime()
        val resolvedArtifact = Timed(
            resolveArtifact(configuration, "com.jetbrains", "space-automation-idea-dsl-eval", "latest.integration", log),
            (System.nanoTime() - start) / 1000000
        )

        log.info("${"space-automation-idea-dsl-eval"} resolved in ${resolvedArtifact.elapsed} ms.")

        // The new class loader's parent is this class's loader, so the provider links against the
        // same AutomationDslEvaluatorForIdea interface and the result is assignable; findFirst
        // returns the first provider found.
        val resolvedEvaluator = resolvedArtifact.result
            ?.let { resolved ->
                URLClassLoader(
                    resolved.map { it.toURI().toURL() }.toTypedArray(),
                    AutomationDslEvaluationBootstrap::class.java.classLoader
                )
            }
            ?.let { ServiceLoader.load(AutomationDslEvaluatorForIdea::class.java, it) }
            ?.findFirst()?.orElse(null)

        return resolvedEvaluator
    }

}
