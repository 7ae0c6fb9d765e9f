/*
 * Client-side CalendarService that turns each method call into a remote call through the wrapped
 * ApiService. Every method takes the same path: it builds a JSON object from its arguments, hands
 * it to makeCallNotNull with the service name and its own method name, and decodes the reply with
 * a parse_ function that matches its return type. The ApiService is the only state, and all
 * methods share it. The one required ordering is the version registration done at construction,
 * before any call.
 */
package circlet.client.api.impl

import circlet.client.api.AbsenceEvent
import circlet.client.api.BirthdayEvent
import circlet.client.api.CalendarService
import circlet.client.api.HolidaysEvent
import circlet.client.api.MeetingRecord
import circlet.client.api.MembershipEvent
import circlet.client.api.NonWorkingDaysEvent
import circlet.client.api.ProfileHolidays
import circlet.common.meetings.EventParticipationStatus
import circlet.platform.api.JodaDate
import circlet.platform.api.Ref
import circlet.platform.api.internalCompat
import circlet.platform.client.ApiService
import runtime.json.jsonObjectNode

/**
 * Builds a new proxy on each call instead of caching one, so the init registration runs again
 * every time this is called.
 */
fun ApiService.calendarService() : CalendarService {
	return CalendarServiceProxy(this)
}

private class CalendarServiceProxy(
    val __service: ApiService
) : CalendarService {
    init {
        // Runs during construction, so the version string is registered under the same service
        // name the calls use before any method can reach makeCallNotNull.
        __service.registerVersion("CalendarService", "40dcb7fe9edb0fdf26126ba5af5a9d2d58dae5dc");
    }

    override suspend fun absenceEvents(
        dateFrom: JodaDate,
        dateTo: JodaDate,
        team: String?,
        location: String?,
        role: String?
    ): Array<AbsenceEvent> {
        // Null filters are skipped rather than written as null, so the request holds only the keys
        // given; team = "design" with location and role null yields just dateFrom, dateTo and
        // team.
        val _jsonObject = jsonObjectNode {
            // Dates go out through internalCompat, not the JodaDate object itself. The parsers
            // on the response side are expected to read the same form back.
            put("dateFrom", dateFrom.internalCompat)
            put("dateTo", dateTo.internalCompat)
            if (team != null) put("team", `team`)
            if (location != null) put("location", `location`)
            if (role != null) put("role", `role`)
        }
        // The lambda receives the response element and its call context and decodes it into the
        // declared array type, which is what the method returns.
        return __service.makeCallNotNull(
                "CalendarService",
                "absenceEvents",
                _jsonObject,
                true
            ) { json, context ->
            parse_Array_AbsenceEvent(json, context)
        }
    }

    /**
     * The status is not written with plain put: jsonify_EventParticipationStatus encodes it, using
     * the service registry. The reply is parsed into a Ref to a MeetingRecord with the same parser
     * that calendarEvent uses.
     */
    override suspend fun alterMeetingParticipation(id: String, newStatus: EventParticipationStatus): Ref<MeetingRecord> {
        val _jsonObject = jsonObjectNode {
            put("id", id)
            // putValue supplies a nested builder, passed as this to the helper, so the encoded
            // status lands under the newStatus key.
            putValue("newStatus") {
                jsonify_EventParticipationStatus(newStatus, this, __service.registry)
            }
        }
        return __service.makeCallNotNull(
                "CalendarService",
                "alterMeetingParticipation",
                _jsonObject,
                true
            ) { json, context ->
            parse_Ref_MeetingRecord(json, context)
        }
    }

    /**
     * Same request shape and filter handling as absenceEvents; only the method name and the
     * BirthdayEvent parser differ.
     */
    override suspend fun birthdayEvents(
        dateFrom: JodaDate,
        dateTo: JodaDate,
        team: String?,
        location: String?,
        role: String?
    ): Array<BirthdayEvent> {
        val _jsonObject = jsonObjectNode {
            put("dateFrom", dateFrom.internalCompat)
            put("dateTo", dateTo.internalCompat)
            if (team != null) put("team", `team`)
            if (location != null) put("location", `location`)
            if (role != null) put("role", `role`)
        }
        return __service.makeCallNotNull(
                "CalendarService",
                "birthdayEvents",
                _jsonObject,
                true
            ) { json, context ->
            parse_Array_BirthdayEvent(json, context)
        }
    }

    /**
     * Looks up a single event by id and returns a Ref, not a full record.
     */
    override suspend fun calendarEvent(id: String): Ref<MeetingRecord> {
        val _jsonObject = jsonObjectNode {
            put("id", id)
        }
        return __service.makeCallNotNull(
                "CalendarService",
                "calendarEvent",
                _jsonObject,
                true
            ) { json, context ->
            parse_Ref_MeetingRecord(json, context)
        }
    }

    /**
     * Takes no filters, so the request is only the date pair, and the result is an array of Refs.
     */
    override suspend fun calendarEvents(dateFrom: JodaDate, dateTo: JodaDate): Array<Ref<MeetingRecord>> {
        val _jsonObject = jsonObjectNode {
            put("dateFrom", dateFrom.internalCompat)
            put("dateTo", dateTo.internalCompat)
        }
        return __service.makeCallNotNull(
                "CalendarService",
                "calendarEvents",
                _jsonObject,
                true
            ) { json, context ->
            parse_Array_Ref_MeetingRecord(json, context)
        }
    }

    /**
     * Sends startDate and endDate rather than the dateFrom and dateTo pair, and adds an optional
     * workingDays flag. It builds the same request as holidays and differs only in method name and
     * parser.
     */
    override suspend fun holidayRefs(
        startDate: JodaDate,
        endDate: JodaDate,
        team: String?,
        location: String?,
        role: String?,
        workingDays: Boolean?
    ): Array<ProfileHolidays> {
        val _jsonObject = jsonObjectNode {
            put("startDate", startDate.internalCompat)
            put("endDate", endDate.internalCompat)
            if (team != null) put("team", `team`)
            if (location != null) put("location", `location`)
            if (role != null) put("role", `role`)
            // workingDays is a nullable Boolean, so false is still sent; only null leaves the key
            // out.
            if (workingDays != null) put("workingDays", `workingDays`)
        }
        return __service.makeCallNotNull(
                "CalendarService",
                "holidayRefs",
                _jsonObject,
                true
            ) { json, context ->
            parse_Array_ProfileHolidays(json, context)
        }
    }

    override suspend fun holidays(
        startDate: JodaDate,
        endDate: JodaDate,
        team: String?,
        location: String?,
        role: String?,
        workingDays: Boolean?
    ): Array<HolidaysEvent> {
        val _jsonObject = jsonObjectNode {
            put("startDate", startDate.internalCompat)
            put("endDate", endDate.internalCompat)
            if (team != null) put("team", `team`)
            if (location != null) put("location", `location`)
            if (role != null) put("role", `role`)
            if (workingDays != null) put("workingDays", `workingDays`)
        }
        return __service.makeCallNotNull(
                "CalendarService",
                "holidays",
                _jsonObject,
                true
            ) { json, context ->
            parse_Array_HolidaysEvent(json, context)
        }
    }

    override suspend fun membershipEvents(
        dateFrom: JodaDate,
        dateTo: JodaDate,
        team: String?,
        location: String?,
        role: String?
    ): Array<MembershipEvent> {
        val _jsonObject = jsonObjectNode {
            put("dateFrom", dateFrom.internalCompat)
            put("dateTo", dateTo.internalCompat)
            if (team != null) put("team", `team`)
            if (location != null) put("location", `location`)
            if (role != null) put("role", `role`)
        }
        return __service.makeCallNotNull(
                "CalendarService",
                "membershipEvents",
                _jsonObject,
                true
            ) { json, context ->
            parse_Array_MembershipEvent(json, context)
        }
    }

    /**
     * The only method with a member filter; like the others, each filter is left out when null.
     */
    override suspend fun nonWorkingDaysEvents(
        dateFrom: JodaDate,
        dateTo: JodaDate,
        member: String?,
        team: String?,
        location: String?,
        role: String?
    ): Array<NonWorkingDaysEvent> {
        val _jsonObject = jsonObjectNode {
            put("dateFrom", dateFrom.internalCompat)
            put("dateTo", dateTo.internalCompat)
            if (member != null) put("member", `member`)
            if (team != null) put("team", `team`)
            if (location != null) put("location", `location`)
            if (role != null) put("role", `role`)
        }
        return __service.makeCallNotNull(
                "CalendarService",
                "nonWorkingDaysEvents",
                _jsonObject,
                true
            ) { json, context ->
            parse_Array_NonWorkingDaysEvent(json, context)
        }
    }

    /**
     * Date range only; it reuses parse_Array_BirthdayEvent, so its entries have the same type as
     * those of birthdayEvents.
     */
    override suspend fun starredBirthdayEvents(dateFrom: JodaDate, dateTo: JodaDate): Array<BirthdayEvent> {
        val _jsonObject = jsonObjectNode {
            put("dateFrom", dateFrom.internalCompat)
            put("dateTo", dateTo.internalCompat)
        }
        return __service.makeCallNotNull(
                "CalendarService",
                "starredBirthdayEvents",
                _jsonObject,
                true
            ) { json, context ->
            parse_Array_BirthdayEvent(json, context)
        }
    }
}
