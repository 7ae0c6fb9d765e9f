package circlet.platform.api.annotations

/**
 * Serves a function in the old HTTP API as a REST method of the given kind; an empty resource
 * means the resource of the service.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class OldRestMethod(val resource: String = "", val kind: RESTMethodKind)
