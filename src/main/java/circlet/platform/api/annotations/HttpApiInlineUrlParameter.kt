package circlet.platform.api.annotations

/**
 * Marks a wrapper class that a URL path holds as its plain string value.
 */
@Target(AnnotationTarget.CLASS)
annotation class HttpApiInlineUrlParameter
