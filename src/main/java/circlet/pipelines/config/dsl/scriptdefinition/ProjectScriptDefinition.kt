/*
 * Base class for compiled scripts; it holds the automation context passed in.
 */
package circlet.pipelines.config.dsl.scriptdefinition

open class ProjectScriptDefinition(val context: AutomationScriptContext)
