package runtime.routing

/**
 * Thrown when a route does not match, so the router goes on to the next registered route.
 */
class RouteBuilderFailure : Exception()
