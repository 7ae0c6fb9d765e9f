/*
 * Route result that carries only the target location string for a redirect.
 */
package runtime.routing

class RedirectDescriptor(val toLocation: String) : RouteDescriptor()
