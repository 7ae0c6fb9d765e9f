package circlet.platform.api.annotations

/**
 * Marks a call the client must not send again after a failure, since it may have taken effect.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class NotRetryable
