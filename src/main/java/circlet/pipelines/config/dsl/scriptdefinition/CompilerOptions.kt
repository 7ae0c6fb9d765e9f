package circlet.pipelines.config.dsl.scriptdefinition

/**
 * Compiler options added to the script's compilation.
 */
@Target(AnnotationTarget.FILE)
@Repeatable
@Retention(AnnotationRetention.SOURCE)
annotation class CompilerOptions(vararg val options: String)
