/*
 * Immutable value pairing a string id with an integer count.
 */
package circlet.platform

data class DevToolEvent(
        val id: String,
        val count: Int
)
