/*
 * Location for a package repository, leading either to a named package or to a search.
 */
package circlet.client.api

import runtime.routing.Location

class PackageRepositoryLocation(location: String) : Location(location) {
    fun repository(name: String) = PackageLocation(append(name))

    /**
     * An empty query returns this location unchanged rather than adding an empty query parameter.
     */
    fun search(query: String = ""): Location = if (query.isNotEmpty()) withParameters(mapOf("query" to query)) else this
}
