package circlet.platform.api.annotations

/**
 * Describes a subject of events: its code, display name and description.
 */
@Target(AnnotationTarget.CLASS)
annotation class EventSubjectAnnotation(val code: String, val name: String, val description: String)
