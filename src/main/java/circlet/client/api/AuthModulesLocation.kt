/*
 * Route location for the authentication modules pages, built from a path.
 */
package circlet.client.api

import runtime.routing.Location

class AuthModulesLocation(location: String) : Location(location)
