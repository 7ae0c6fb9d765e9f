/*
 * Builds a meeting's Location by appending its id to this base location.
 */
package circlet.client.api

import runtime.routing.Location

class MeetingNavigationLocation(location : String) : Location(location) {
    fun meetingLocation(id : String) : Location = Location(append(id))
}
