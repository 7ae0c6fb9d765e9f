package circlet.platform.api.annotations

/**
 * Keeps a service interface in the old HTTP API as well.
 */
@Target(AnnotationTarget.CLASS)
annotation class OldHttpApi
