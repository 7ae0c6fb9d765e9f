/*
 * Registers space.kts scripts with the compiler under ProjectScriptCompilationConfiguration; the
 * constructor takes the same context as ProjectScriptDefinition.
 */
package circlet.pipelines.config.dsl.scriptdefinition

import kotlin.script.experimental.annotations.KotlinScript

@KotlinScript(
    displayName = "Space Automation",
    compilationConfiguration = ProjectScriptCompilationConfiguration::class,
    fileExtension = "space.kts"
)
open class ProjectScriptDefinitionForCompiler(val context: AutomationScriptContext)
