package circlet.platform.api.extensions

/**
 * A route one frontend module adds, named by its id.
 */
class RoutingExtension(val id: String)
