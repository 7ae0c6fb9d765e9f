package circlet.stubs.server

import circlet.client.api.ProfileLocationArena
import circlet.client.api.ProfileLocationsRecord
import circlet.client.api.PublicHolidayArena
import circlet.client.api.PublicHolidayCalendarArena
import circlet.client.api.PublicHolidayCalendarRecord
import circlet.client.api.PublicHolidayRecord
import circlet.client.api.PublicHolidays
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref

/** The holidays of the data file's calendars, each calendar that of a location. */
class Holidays(private val store: Store) : PublicHolidays by notServed() {
    /** The holidays in the period of the calendars of the profile's locations; working days only or none of them when asked. */
    override suspend fun profileHolidaysRefs(startDate: JodaDate, endDate: JodaDate, profile: String, workingDays: Boolean?): Array<Ref<PublicHolidayRecord>> {
        val locations = (store.get(ProfileLocationArena.prefix, profile) as ProfileLocationsRecord?)?.locations.orEmpty()
            .filter { !it.archived }.map { it.location.id }
        val calendars = store.records(PublicHolidayCalendarArena.prefix).map { it as PublicHolidayCalendarRecord }
            .filter { !it.archived && it.location.id in locations }.map { it.id }
        return store.records(PublicHolidayArena.prefix).map { it as PublicHolidayRecord }
            .filter { !it.archived && it.calendar.id in calendars && it.date in startDate..endDate && (workingDays == null || it.workingDay == workingDays) }
            .map { Ref<PublicHolidayRecord>(it.id, it.arenaId) }.toTypedArray()
    }
}
