package circlet.platform.api.annotations

/**
 * Names the menus whose actions get this class as their context.
 */
@Target(AnnotationTarget.CLASS)
annotation class HttpApiMenuActionContext(val menuIds: Array<String>)
