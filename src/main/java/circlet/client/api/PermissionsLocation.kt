package circlet.client.api

import runtime.routing.Location

/**
 * A plain location wrapper with nothing added.
 */
class PermissionsLocation(location: String) : Location(location)
