/*
 * Route location of the page for managing teams, built from a path.
 */
package circlet.client.api

import runtime.routing.Location

class ManageTeamsLocation(location: String) : Location(location)
