package circlet.platform.api.annotations

import kotlin.reflect.KClass

/**
 * Marks a class whose fields the HTTP API adds to each of the base classes.
 */
@Target(AnnotationTarget.CLASS)
annotation class HttpApiSideExtension(val bases: Array<KClass<*>>)
