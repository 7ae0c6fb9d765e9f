/*
 * Route location of the invitation link pages, built from a path.
 */
package circlet.client.api

import runtime.routing.Location

class InvitationLinkLocation(location: String) : Location(location)
