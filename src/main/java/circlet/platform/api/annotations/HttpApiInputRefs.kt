package circlet.platform.api.annotations

/**
 * Marks a parameter or field whose records the HTTP API takes as references (ids) in input.
 */
@Target(AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
annotation class HttpApiInputRefs
