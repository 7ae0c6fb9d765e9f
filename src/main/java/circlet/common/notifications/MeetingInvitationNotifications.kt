/*
 * Defines the meetings notification settings under the "Meetings" selector and passes the
 * chat-meetings feature flag name to the base descriptor. Its init registers one group whose six
 * boolean fields all default to off, one for each kind of invitation change.
 */
package circlet.common.notifications

import circlet.common.permissions.AppFeatureFlag
import circlet.common.settings.SettingsDescriptor

private const val MeetingsNotificationsSelector = "Meetings"

object MeetingInvitationNotifications : SettingsDescriptor(
    MeetingsNotificationsSelector,
    null,
    "",
    AppFeatureFlag.CHAT_MEETINGS.name) {

    init {
        // Naming Descriptor here initialises that nested object, so its fields exist once the
        // group is registered.
        group(Descriptor)
    }

    object Descriptor : SettingsDescriptor("meetingInvitation", MeetingsNotificationsSelector, "Notify me about:") {
        val NEW = field("new", false, "New invitations")
        val TIME = field("timeUpdates", false, "Schedule changes")
        val INFO = field("infoUpdates", false, "Informational updates")
        val PARTICIPANTS = field("participantsUpdates", false, "Participant updates")
        val LOCATIONS = field("locationsUpdates", false, "Location changes")
        val CANCEL = field("cancel", false, "Cancellations")
    }
}
