package circlet.stubs.server

import circlet.client.api.ProfileContactsArena
import circlet.client.api.ProfileContactsRecord
import circlet.client.api.ProfileIdentifier
import circlet.client.api.Settings
import circlet.client.api.SettingsValue
import circlet.platform.api.Weekday

/** A member's settings: those of their MeInfo, with the ones MeInfo does not hold. */
class SettingsService(private val store: Store, private val memberId: String) : Settings by notServed() {
    override suspend fun settings(): SettingsValue = getSettings(ProfileIdentifier.Me)

    override suspend fun getSettings(profile: ProfileIdentifier): SettingsValue {
        val id = requireNotNull(store.member(profile, memberId)) { "No profile $profile" }.id
        val me = store.me(id)
        val settings = store.settings.getValue(id)
        val emails = (store.get(ProfileContactsArena.prefix, id) as ProfileContactsRecord?)?.emails.orEmpty()
        return SettingsValue(settings.emailNotificationsEnabled, Weekday.values().first { it.orderNumber == me.firstDayOfWeek }, me.darkTheme,
            me.themeName, settings.calendarView, emails.firstOrNull { it.id == settings.notificationEmail }, me.draftType, me.todoFilters)
    }
}
