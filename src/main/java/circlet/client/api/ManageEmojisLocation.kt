/*
 * Derives two fixed locations from a base path that differ only in their tab parameter value.
 */
package circlet.client.api

import runtime.routing.Location

class ManageEmojisLocation(
    location: String
) : Location(
        location
    ) {
    val browse: Location = withParameters(mapOf("tab" to "browse"))
    val import: Location = withParameters(mapOf("tab" to "import"))
}
