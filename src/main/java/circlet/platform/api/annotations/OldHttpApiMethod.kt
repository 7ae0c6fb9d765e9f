package circlet.platform.api.annotations

/**
 * Serves a function in the old HTTP API as a method of the given kind on the service's resource.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class OldHttpApiMethod(val kind: RESTMethodKind)
