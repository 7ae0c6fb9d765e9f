package circlet.platform.api.annotations

/**
 * Publishes a service interface in the HTTP API as the resource at the given path. An internal
 * resource is served under the internal prefix; hideAllEndpoints keeps its endpoints out of the
 * docs.
 */
@Target(AnnotationTarget.CLASS)
annotation class HttpApi(
    val resource: String,
    val displaySingular: String = "",
    val displayPlural: String = "",
    val internal: Boolean = false,
    val hideAllEndpoints: Boolean = false
)
