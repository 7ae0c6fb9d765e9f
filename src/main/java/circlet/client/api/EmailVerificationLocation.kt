/*
 * Route location whose byUuid appends a uuid to it to build a new Location.
 */
package circlet.client.api

import runtime.routing.Location

class EmailVerificationLocation(location: String) : Location(location) {
    fun byUuid(uuid: String): Location = Location(append(uuid))
}
