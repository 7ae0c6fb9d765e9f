/*
 * Declares birthday notification settings as a root descriptor with one group. Its two choices,
 * starred profiles and starred teams, are built by StarNotificationSettings through the group's
 * own field function.
 */
package circlet.common.notifications

import circlet.common.settings.SettingsDescriptor

private const val BirthdayNotificationsSelector = "Birthdays"

object BirthdayNotifications : SettingsDescriptor(BirthdayNotificationsSelector, null) {
    object BIRTHDAYS : SettingsDescriptor("birthday", BirthdayNotificationsSelector, "Notify me about birthdays of:") {
        val STARRED_PROFILES = StarNotificationSettings.starredProfilesSetting(::field)
        val STARRED_TEAMS = StarNotificationSettings.starredProfileTeamsSetting(::field)
    }

    init {
        group(BIRTHDAYS)
    }
}
