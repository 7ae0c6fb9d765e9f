package platform.common

/**
 * Marks API classes that are sent over the wire.
 */
@Target(AnnotationTarget.CLASS)
annotation class Serializable
