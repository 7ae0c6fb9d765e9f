/*
 * Route location of the invitation pages, built from a path.
 */
package circlet.client.api

import runtime.routing.Location

class InvitationLocation(location: String) : Location(location)
