package circlet.platform.api.annotations

/**
 * The name a class, field or parameter has in the HTTP API, where it differs from the Kotlin name.
 */
@Target(AnnotationTarget.CLASS, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class HttpApiName(val name: String)
