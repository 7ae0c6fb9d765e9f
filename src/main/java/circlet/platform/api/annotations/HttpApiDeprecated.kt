package circlet.platform.api.annotations

/**
 * Marks an endpoint, a parameter or a field as deprecated in the HTTP API since the given date;
 * forRemoval warns that it will go away.
 */
@Target(
    AnnotationTarget.CLASS,
    AnnotationTarget.FUNCTION,
    AnnotationTarget.PROPERTY,
    AnnotationTarget.VALUE_PARAMETER
)
/**
 * since holds the date as a string. forRemoval is false unless it is set.
 */
annotation class HttpApiDeprecated(val message: String, val since: String, val forRemoval: Boolean = false)
