package circlet.pipelines.config.dsl.scriptdefinition

/**
 * What a running script gets from its host; passed to the script's constructor.
 */
interface AutomationScriptContext
