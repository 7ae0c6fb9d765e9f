package circlet.pipelines.config.dsl.scriptdefinition

/**
 * Imports other scripts into this one; relative paths resolve against the script's directory.
 */
@Target(AnnotationTarget.FILE)
@Repeatable
@Retention(AnnotationRetention.SOURCE)
annotation class Import(vararg val paths: String)
