/*
 * Route location of the page for managing usage, built from a path.
 */
package circlet.client.api

import runtime.routing.Location

class ManageUsageLocation(location: String) : Location(location)
