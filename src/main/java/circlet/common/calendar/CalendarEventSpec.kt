/*
 * Holds the timing of a calendar event: its start and end, all-day flag, timezone and optional
 * recurrence rule, plus optional parent, initial meeting start, busy status and next chain id. The
 * companion Parser builds a spec from a raw recurrence string, which is turned into a
 * RecurrenceRule using the event start and timezone.
 */
package circlet.common.calendar

import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDateTime

data class CalendarEventSpec(
        val start: JodaDateTime,
        val end: JodaDateTime,
        val recurrenceRule: RecurrenceRule?,
        val allDay: Boolean,
        val timezone: ATimeZone,
        val parentId: String? = null,
        val initialMeetingStart: JodaDateTime? = null,
        val busyStatus: BusyStatus? = null,
        val nextChainId: String? = null
) {
    /**
     * parse differs from the constructor only in taking the recurrence rule as text, so callers
     * holding stored strings need not parse them first.
     */
    companion object Parser {
        fun parse(
                start: JodaDateTime,
                end: JodaDateTime,
                recurrenceRule: String?,
                allDay: Boolean,
                timezone: ATimeZone,
                parentId: String? = null,
                initialMeetingStart: JodaDateTime? = null,
                busyStatus: BusyStatus? = null,
                nextChainId: String? = null
        ) = CalendarEventSpec(
            start = start,
            end = end,
            recurrenceRule = parseRecurrenceRule(recurrenceRule, start, timezone),
            allDay = allDay,
            timezone = timezone,
            parentId = parentId,
            initialMeetingStart = initialMeetingStart,
            busyStatus = busyStatus,
            nextChainId = nextChainId
        )
    }

    /**
     * The string lists start, end, recurrenceRule, allDay, timezone, parentId and busyStatus, and
     * leaves out initialMeetingStart and nextChainId.
     */
    override fun toString(): String {
        return "CalendarEventSpec(start=$start, end=$end, recurrenceRule=$recurrenceRule, " +
                "allDay=$allDay, timezone=$timezone, parentId=$parentId, busyStatus=$busyStatus)"
    }
}
