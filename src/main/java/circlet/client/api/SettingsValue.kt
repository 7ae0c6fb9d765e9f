/*
 * Snapshot of a profile's settings as returned by getSettings; only emailNotificationsEnabled and
 * firstDayOfWeek are non-null types.
 */
package circlet.client.api

import circlet.platform.api.Weekday

data class SettingsValue(
    val emailNotificationsEnabled: Boolean,
    val firstDayOfWeek: Weekday,
    val darkTheme: DarkTheme? = DarkTheme.AUTO,
    val themeName: String?,
    val calendarView: String?,
    val notificationEmail: TD_ProfileEmail?,
    val draftType: DraftDocumentType?,
    val todoFilters: Boolean?
)
