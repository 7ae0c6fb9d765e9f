/*
 * Routing location for a channel view that carries URL parameters.
 */
package circlet.client.api

import runtime.routing.Location

class ChannelLocation(
        url: String,
        parameters: Map<String, String?> = emptyMap(),
        testId: String? = null
) : Location(url, parameters, testId) {
    fun fullscreen(value: Boolean): ChannelLocation {
        // Map plus and minus build a new map, so this location's parameters stay unchanged.
        val newParams = if (value) parameters + ("fullscreen" to "1") else parameters - "fullscreen"
        return ChannelLocation(url, newParams, testId)
    }
}
