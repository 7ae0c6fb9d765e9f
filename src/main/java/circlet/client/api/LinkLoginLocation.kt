/*
 * Builds a login-link route by appending a token, with parameters that default to an empty map.
 */
package circlet.client.api

import runtime.routing.Location

class LinkLoginLocation(location: String) : Location(location) {

    fun token(token: String, parameters: Map<String, String> = emptyMap()) =
        Location(append(token), parameters)
}
