package circlet.platform.api.annotations

/**
 * The text the HTTP API docs show for an endpoint.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class HttpApiDoc(val doc: String)
