/*
 * Registers the two star settings on a NotificationRuleDescriptorBuilder through its setting call,
 * using the same keys, defaults and labels as StarNotificationSettings.
 */
package circlet.common.notifications

// TODO use constants in StarNotificationSettings intead
@Deprecated(message = "Use StarNotificationSettings instead")
object StarNotificationSettingsOld {
    /**
     * These key strings must match the constants in StarNotificationSettings so both paths name
     * the same setting.
     */
    val STARRED_PROFILES = SettingName("starredProfiles")
    val STARRED_TEAMS = SettingName("starredTeams")

    fun NotificationRuleDescriptorBuilder.starredProfilesSetting() {
        setting(STARRED_PROFILES, true, "Members who I follow")
    }

    fun NotificationRuleDescriptorBuilder.starredProfileTeamsSetting() {
        setting(STARRED_TEAMS, true, "Members of my favorite teams")
    }
}
