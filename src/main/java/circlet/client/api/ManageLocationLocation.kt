/*
 * Lazily builds one child location under this one, using the plan segment.
 */
package circlet.client.api

import runtime.routing.Location

class ManageLocationLocation(location: String) : Location(location) {
    companion object {
        const val MAP = "plan"
    }

    val map by lazy { Location(append(MAP)) }
}
