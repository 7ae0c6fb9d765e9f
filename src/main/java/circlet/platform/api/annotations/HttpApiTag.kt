package circlet.platform.api.annotations

/**
 * Tags an annotation class, so that the HTTP API model marks what it annotates with the tag.
 */
@Target(AnnotationTarget.ANNOTATION_CLASS)
annotation class HttpApiTag(val tag: String)
