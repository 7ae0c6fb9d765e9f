package runtime.ios

/**
 * Marks declarations that the iOS client calls; nothing reads it at run time.
 */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS, AnnotationTarget.FUNCTION, AnnotationTarget.PROPERTY)
annotation class IosApi
