/*
 * Status events: either a signal to reload every badge, or a list of badges.
 */
package circlet.client.api

sealed class UserStatusUpdate {
    object Reload : UserStatusUpdate()
    class Update(val statuses: List<UserStatusBadge>) : UserStatusUpdate()
}
