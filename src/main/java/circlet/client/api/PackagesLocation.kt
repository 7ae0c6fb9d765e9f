/*
 * Root location for packages, leading either to type-specific repository locations or to a search.
 */
package circlet.client.api

import circlet.client.api.packages.PackageType
import runtime.routing.Location

class PackagesLocation(location: String) : Location(location) {
    companion object {
        const val QUERY = "query"
    }

    /**
     * The type is lowercased before it is appended, so "Maven" and "maven" give the same path.
     */
    fun type(type: String) = PackageRepositoryLocation(append(type.toLowerCase()))

    /**
     * Delegates to the string overload with the type's id, so that id is lowercased too.
     */
    fun type(type: PackageType) = type(type.id)

    fun search(query: String = ""): Location = if (query.isNotEmpty()) withParameters(mapOf(QUERY to query)) else this
}
