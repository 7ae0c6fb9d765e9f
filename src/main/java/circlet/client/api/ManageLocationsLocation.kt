/*
 * Route location of the page for managing locations, built from a path.
 */
package circlet.client.api

import runtime.routing.Location

class ManageLocationsLocation(location: String) : Location(location)
