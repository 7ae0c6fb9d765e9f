/*
 * Location for one package; name appends a path segment and returns that package version's
 * location.
 */
package circlet.client.api

import runtime.routing.Location

class PackageLocation(location: String) : Location(location) {
    fun name(name: String) = PackageVersionLocation(append(name))
}
