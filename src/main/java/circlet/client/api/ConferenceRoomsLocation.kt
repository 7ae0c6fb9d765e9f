package circlet.client.api

import runtime.routing.Location

/**
 * Location subtype with no members of its own, built from the given location string.
 */
class ConferenceRoomsLocation(location: String) : Location(location)
