package circlet.client.api

import runtime.routing.Location

/**
 * Routing location whose p2pCallById builds a child location by appending the call id.
 */
class ConferenceLocation(location: String) : Location(location) {
    fun p2pCallById(id: String) = Location(append(id))
}
