package circlet.client.api.automation

import circlet.client.api.TD_MemberProfile
import circlet.platform.api.Ref

/**
 * Cache and database states are kept side by side so they can be compared; either may be null.
 */
data class AutomationSettingStatus(
    val settingType: AutomationSettingType,
    val enabledInCache: Boolean?,         // State in in-memory cache.
    val enabledInDatabase: Boolean?,      // State in database.
    val lastEdited: Long?,                // Last edit time in database.
    val lastEditor: Ref<TD_MemberProfile>?,     // Last editor in database.
    val message: String?
)
