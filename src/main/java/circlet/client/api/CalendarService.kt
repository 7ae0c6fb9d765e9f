/*
 * Declares the suspend calendar queries under the calendars resource. They cover date-ranged
 * searches for membership, absence, birthday, non-working-day and holiday events, lookups of
 * meeting refs, and an update of meeting participation status. Each annotated method pairs a doc
 * string with a Rest verb and a path relative to that resource. The String filters are nullable,
 * so callers may pass null for any of them.
 */
package circlet.client.api

import circlet.common.meetings.EventParticipationStatus
import circlet.common.permissions.ViewMemberMemberships
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.annotations.DefaultParameterValues
import circlet.platform.api.annotations.HttpApi
import circlet.platform.api.annotations.HttpApiDoc
import circlet.platform.api.annotations.Rest
import circlet.platform.api.annotations.Rights

@HttpApi(resource = "calendars")
interface CalendarService {

    /**
     * Only method here with a Rights annotation, requiring ViewMemberMemberships; the other
     * queries declare none.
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
     * Takes only the date range; its 'starred' subpath sits beneath birthday-events and has its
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
     * Unlike the other filtered searches, also takes a member filter ahead of team, location and
     * role.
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
     * Range parameters are startDate and endDate rather than dateFrom and dateTo; workingDays is
     * an extra nullable filter.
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
     * Same parameters as holidays, but it carries none of the HTTP annotations and returns
     * ProfileHolidays instead of HolidaysEvent.
     */
    suspend fun holidayRefs(
        startDate: JodaDate,
        endDate: JodaDate,
        team: String?,
        location: String?,
        role: String?,
        workingDays: Boolean?
    ): Array<ProfileHolidays>

    /**
     * The id fills the {id} path segment; the result is a ref to a MeetingRecord, not the record
     * itself.
     */
    @HttpApiDoc(doc = """Get a calendar event attached to an article.""")
    @Rest.Get(path = "events/{id}")
    @DefaultParameterValues(params = [])
    suspend fun calendarEvent(
        id: String
    ): Ref<MeetingRecord>

    @HttpApiDoc(doc = """Get calendar events attached to an article in a specific time period.""")
    @Rest.Query(path = "events")
    @DefaultParameterValues(params = [])
    suspend fun calendarEvents(
        dateFrom: JodaDate,
        dateTo: JodaDate
    ): Array<Ref<MeetingRecord>>

    /**
     * Sends newStatus through the Update verb on event-participations/{id} and returns a ref to
     * the meeting.
     */
    @HttpApiDoc(doc = """Update RSVP / calendar event participation status for a calendar event attached to an article.""")
    @Rest.Update(path = "event-participations/{id}")
    @DefaultParameterValues(params = [])
    suspend fun alterMeetingParticipation(
        id: String,
        newStatus: EventParticipationStatus
    ): Ref<MeetingRecord>
}
