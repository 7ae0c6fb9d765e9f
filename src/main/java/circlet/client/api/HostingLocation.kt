/*
 * Route location of the hosting pages, built from a path.
 */
package circlet.client.api

import runtime.routing.Location

class HostingLocation(location: String) : Location(location)
