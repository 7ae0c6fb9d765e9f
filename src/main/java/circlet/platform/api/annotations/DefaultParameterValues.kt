package circlet.platform.api.annotations

/**
 * The default of each optional parameter, as Kotlin source text (such as "null" or
 * "KOption.none()"), since the defaults of a function are not visible to reflection.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class DefaultParameterValues(vararg val params: Param) {
    /**
     * One optional parameter, with its default as source text.
     */
    annotation class Param(val name: String, val defaultValue: String)
}
