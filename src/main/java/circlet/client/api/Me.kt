package circlet.client.api

import circlet.platform.api.Weekday

/**
 * The current user's own settings: what MeInfo reports (navigation bar, theme, draft type, first
 * day of the week, todo filters) and the calls that change them.
 */
interface Me {
    suspend fun info(): MeInfo

    suspend fun addNavBarProject(project: ProjectIdentifier)

    suspend fun removeNavBarProject(project: ProjectIdentifier)

    /**
     * item names a navigation bar menu entry; enabled shows or hides it.
     */
    suspend fun toggleNavBarMenuItem(item: String, enabled: Boolean)

    /**
     * null is accepted for calendarView, darkTheme and themeName, unlike draftType and
     * firstDayOfWeek, which must be given.
     */
    suspend fun setCalendarView(calendarView: String?)

    suspend fun setDarkTheme(darkTheme: DarkTheme?)

    suspend fun setThemeName(themeName: String?)

    suspend fun setDraftType(draftType: DraftDocumentType)

    suspend fun setFirstDayOfWeek(firstDayOfWeek: Weekday)

    suspend fun setOnboardingRequired(required: Boolean)

    suspend fun setTodoFilters(todoFilters: Boolean)
}
