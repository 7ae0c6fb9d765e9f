/*
 * Pairs a route location with a display title; equality compares both fields.
 */
package circlet.platform.api

import runtime.routing.Location

data class PresentableLocation(
    val location: Location,
    val title: String
)
