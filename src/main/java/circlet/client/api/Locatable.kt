/*
 * Implemented by types that can compute their route, optionally through a RefResolver.
 */
package circlet.client.api

import circlet.platform.api.RefResolver
import runtime.routing.Location

interface Locatable {
    fun location(refResolver: RefResolver? = null): Location
}
