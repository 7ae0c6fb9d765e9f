/*
 * Gives a location string its own routing type by passing it unchanged to Location.
 */
package circlet.client.api

import runtime.routing.Location

class WikiLocation(location: String) : Location(location)
