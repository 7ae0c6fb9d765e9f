package circlet.platform.api.annotations

/**
 * Leaves a field out of the HTTP API form of its class.
 */
@Target(AnnotationTarget.PROPERTY)
annotation class HttpApiOmit
