package runtime.routing

/**
 * What a route handler resolves a location to.
 */
interface RouteResult
