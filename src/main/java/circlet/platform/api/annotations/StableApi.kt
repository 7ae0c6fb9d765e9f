package circlet.platform.api.annotations

/**
 * Marks a function whose signature older clients still call, so it must not change.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class StableApi
