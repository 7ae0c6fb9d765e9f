/*
 * Route location of the page for managing public holidays, built from a path.
 */
package circlet.client.api

import runtime.routing.Location

class ManagePublicHolidaysLocation(location: String) : Location(location)
