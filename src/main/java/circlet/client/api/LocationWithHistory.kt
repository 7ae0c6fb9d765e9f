/*
 * Base for locations that have a history sub-route: subclasses implement history(), and the
 * one-argument overload returns that route with the given parameters added.
 */
package circlet.client.api

import runtime.routing.Location

abstract class LocationWithHistory(location: String, parameters: Map<String, String> = emptyMap(), testId: String? = null) : Location(location, parameters, testId) {

    fun history(params: Map<String, String>) = history().withParameters(params)

    abstract fun history(): Location

    companion object {
        const val VERSION = "version"
        const val BASE = "base"
    }
}
