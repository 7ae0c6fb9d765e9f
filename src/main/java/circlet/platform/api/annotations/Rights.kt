package circlet.platform.api.annotations

import circlet.platform.api.permissions.PlatformRight
import kotlin.reflect.KClass

/**
 * The rights a caller needs for an endpoint.
 */
@Target(AnnotationTarget.FUNCTION)
annotation class Rights(vararg val rights: KClass<out PlatformRight>)
