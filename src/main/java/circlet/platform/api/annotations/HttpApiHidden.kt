package circlet.platform.api.annotations

/**
 * Serves an endpoint in the HTTP API but leaves it out of the docs.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class HttpApiHidden
