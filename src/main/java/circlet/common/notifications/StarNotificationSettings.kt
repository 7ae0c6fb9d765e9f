/*
 * Supplies the two star-related notification settings through a field factory that the caller
 * passes in. The caller decides how each SettingField is built, while the keys, defaults and
 * labels stay in one place.
 */
package circlet.common.notifications

import circlet.common.settings.SettingField

object StarNotificationSettings {
    const val STARRED_PROFILES = "starredProfiles"
    const val STARRED_TEAMS = "starredTeams"

    /**
     * Both settings default to true and are marked visible to the client.
     */
    fun starredProfilesSetting(fieldFn: (name: String, defaultValue: Boolean, description: String, visibleToClient: Boolean) -> SettingField<Boolean>) =
        fieldFn(STARRED_PROFILES, true, "Members who I follow", true)

    fun starredProfileTeamsSetting(fieldFn: (name: String, defaultValue: Boolean, description: String, visibleToClient: Boolean) -> SettingField<Boolean>) =
        fieldFn(STARRED_TEAMS, true, "Members of my favorite teams", true)
}
