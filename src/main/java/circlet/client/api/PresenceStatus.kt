/*
 * Pairs an online flag with an optional Long timestamp, null by default.
 */
package circlet.client.api

data class PresenceStatus(
    val online: Boolean,
    val timestamp: Long? = null
)
