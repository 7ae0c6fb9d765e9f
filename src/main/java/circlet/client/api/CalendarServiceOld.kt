/*
 * Declares every CalendarService method except holidayRefs, with the same names, parameters,
 * return types and Rest verbs. It sits under the team-directory/calendar-events resource. It is
 * marked as an old API and deprecated for removal, pointing callers to the calendars resource.
 * Paths match CalendarService except in three places: calendarEvent and calendarEvents give no
 * path, and participation updates use meeting-participations/{id}.
 */
package circlet.client.api

import circlet.common.meetings.EventParticipationStatus
import circlet.common.permissions.ViewMemberMemberships
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDeprecated
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.OldHttpApi
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights

@HttpApi(resource = "team-directory/calendar-events")
@OldHttpApi
@HttpApiDeprecated(message = "Use endpoints from 'calendars' resource", since = "2020-10-14", forRemoval = true)
interface CalendarServiceOld {

    /**
     * As in CalendarService, the only method here gated by a Rights annotation, requiring
     * ViewMemberMemberships.
     */
    @HttpApiDoc(doc = """Get/search membership events. Parameters are applied as 'AND' filters.""")
    @Rest.Query(path = "membership-events")
    @DefaultParameterValues(params = [])
    @Rights(rights = [ViewMemberMemberships::class])
    suspend fun membershipEvents(
            dateFrom: JodaDate,
            dateTo: JodaDate,
            team: String?,
            location: String?,
            role: String?

    ): Array<MembershipEvent>

    /**
     * Same date range and filters as membershipEvents, with no rights annotation; yields
     * AbsenceEvent values.
     */
    @HttpApiDoc(doc = """Get/search absences. Parameters are applied as 'AND' filters.""")
    @Rest.Query(path = "absence-events")
    @DefaultParameterValues(params = [])
    suspend fun absenceEvents(
            dateFrom: JodaDate,
            dateTo: JodaDate,
            team: String?,
            location: String?,
            role: String?
    ): Array<AbsenceEvent>

    /**
     * Shares the filter set of absenceEvents but returns BirthdayEvent values.
     */
    @HttpApiDoc(doc = """Get/search birthdays. Parameters are applied as 'AND' filters.""")
    @Rest.Query(path = "birthday-events")
    @DefaultParameterValues(params = [])
    suspend fun birthdayEvents(
            dateFrom: JodaDate,
            dateTo: JodaDate,
            team: String?,
            location: String?,
            role: String?
    ): Array<BirthdayEvent>

    /**
     * Takes only the date range; the 'starred' subpath lies beneath birthday-events and has its
     * own display name.
     */
    @HttpApiDoc(doc = """Get/search birthdays in a specific time period for starred profiles.""")
    @Rest.Query(path = "birthday-events/starred", displayName = "Get All Starred Birthday Events")
    @DefaultParameterValues(params = [])
    suspend fun starredBirthdayEvents(
            dateFrom: JodaDate,
            dateTo: JodaDate
    ): Array<BirthdayEvent>

    /**
     * Adds a member filter ahead of team, location and role, which no other search here takes.
     */
    @HttpApiDoc(doc = """Get/search non-working day events. Parameters are applied as 'AND' filters.""")
    @Rest.Query(path = "non-working-days-events")
    @DefaultParameterValues(params = [])
    suspend fun nonWorkingDaysEvents(
            dateFrom: JodaDate,
            dateTo: JodaDate,
            member: String?,
            team: String?,
            location: String?,
            role: String?
    ): Array<NonWorkingDaysEvent>

    /**
     * Uses startDate and endDate rather than dateFrom and dateTo, plus a nullable workingDays
     * filter.
     */
    @HttpApiDoc(doc = """Get/search holidays. Parameters are applied as 'AND' filters.""")
    @Rest.Query(path = "holidays")
    @DefaultParameterValues(params = [])
    suspend fun holidays(
            startDate: JodaDate,
            endDate: JodaDate,
            team: String?,
            location: String?,
            role: String?,
            workingDays: Boolean?
    ): Array<HolidaysEvent>

    /**
     * Rest.Get gives no path, whereas CalendarService uses events/{id}; id remains the sole
     * parameter.
     */
    @HttpApiDoc(doc = """Get a calendar event attached to an article.""")
    @Rest.Get
    @DefaultParameterValues(params = [])
    suspend fun calendarEvent(
            id: String
    ): Ref<MeetingRecord>

    /**
     * Rest.Query gives no path, whereas CalendarService uses events; the date range and return
     * type are the same.
     */
    @HttpApiDoc(doc = """Get calendar events attached to an article in a specific time period.""")
    @Rest.Query
    @DefaultParameterValues(params = [])
    suspend fun calendarEvents(
            dateFrom: JodaDate,
            dateTo: JodaDate
    ): Array<Ref<MeetingRecord>>

    /**
     * The path is meeting-participations/{id}, while CalendarService uses
     * event-participations/{id}; the parameters and result are the same.
     */
    @HttpApiDoc(doc = """Update RSVP / calendar event participation status for a calendar event attached to an article.""")
    @Rest.Update(path = "meeting-participations/{id}")
    @DefaultParameterValues(params = [])
    suspend fun alterMeetingParticipation(
            id: String,
            newStatus: EventParticipationStatus
    ): Ref<MeetingRecord>
}
