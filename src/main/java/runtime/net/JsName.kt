package runtime.net

/**
 * The name a declaration gets in JavaScript; it has no effect on the JVM.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class JsName(val name: String)
