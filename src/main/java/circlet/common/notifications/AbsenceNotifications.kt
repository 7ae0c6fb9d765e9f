/*
 * Declares the absence notification settings as a root descriptor keyed by the selector, with two
 * nested groups for added and deleted absences. Each group offers starred-profile and starred-team
 * choices built by StarNotificationSettings from that group's own field function.
 */
package circlet.common.notifications

import circlet.common.settings.SettingsDescriptor

private const val AbsenceNotificationsSelector = "Absences"

object AbsenceNotifications : SettingsDescriptor(AbsenceNotificationsSelector, null) {
    object ABSENCE_ADDED : SettingsDescriptor("absenceAdded", AbsenceNotificationsSelector, "Notify me when absences are added by:") {
        val STARRED_PROFILES = StarNotificationSettings.starredProfilesSetting(::field)
        val STARRED_TEAMS = StarNotificationSettings.starredProfileTeamsSetting(::field)
    }

    /**
     * Like ABSENCE_ADDED, this group passes the root selector as its second argument.
     */
    object ABSENCE_DELETED : SettingsDescriptor("absenceDeleted", AbsenceNotificationsSelector, "Notify me when absences are deleted by:") {
        val STARRED_PROFILES = StarNotificationSettings.starredProfilesSetting(::field)
        val STARRED_TEAMS = StarNotificationSettings.starredProfileTeamsSetting(::field)
    }

    /**
     * Both nested objects are passed to group, added before deleted.
     */
    init {
        group(ABSENCE_ADDED)
        group(ABSENCE_DELETED)
    }
}
