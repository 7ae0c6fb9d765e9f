/*
 * Location for a named package, where a version is chosen through a query parameter.
 */
package circlet.client.api

import runtime.routing.Location

class PackageVersionLocation(location: String) : Location(location) {
    companion object {
        const val VERSION = "v"
    }

    /**
     * Sets the parameter named by VERSION to the given version string.
     */
    fun version(version: String) = withParameters(mapOf(VERSION to version))
}
