/*
 * Builds test search routes on this path; context entries are comma-joined into one "in"
 * parameter.
 */
package circlet.client.api

import runtime.net.urlEncode
import runtime.routing.Location

class SearchTestLocation(location: String) : Location(location) {
    /**
     * An empty list joins to "", so no "in" is added; ["a","b"] gives "a,b".
     */
    fun with(query: String = "", context: List<String> = emptyList()): Location {
        return with(
            query,
            context.joinToString(",")
        )
    }

    fun with(query: String, context: String): Location {
        val params = mutableMapOf<String, String>()
        if (query.isNotBlank()) {
            params["query"] = urlEncode(query)
        }
        if (context.isNotBlank()) {
            params["in"] = context
        }
        return Location(path, params)
    }
}
