package circlet.platform.api.annotations

/**
 * Keeps a service function out of the HTTP API.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class HttpApiExclude
