/*
 * Builds a search route on this location's path, adding URL-encoded query and context parameters
 * only when they have text.
 */
package circlet.client.api

import runtime.net.urlEncode
import runtime.routing.Location

class SearchLocation(location: String) : Location(location) {
    fun with(query: String, contextKey: String?): Location {
        val params = mutableMapOf<String, String>()
        if (query.isNotBlank()) {
            params["query"] = urlEncode(query)
        }
        // A null, empty or blank key leaves out the "in" parameter.
        if (contextKey != null && contextKey.isNotBlank()) {
            params["in"] = urlEncode(contextKey)
        }
        return Location(path, params)
    }
}
