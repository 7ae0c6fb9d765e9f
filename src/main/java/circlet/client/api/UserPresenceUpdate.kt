/*
 * Presence events: either a signal to reload everything, or a list of presence entries.
 */
package circlet.client.api

sealed class UserPresenceUpdate {
    object Reload : UserPresenceUpdate()
    class Update(val statuses: List<UserPresence>) : UserPresenceUpdate()
}
