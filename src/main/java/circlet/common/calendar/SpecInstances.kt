/*
 * Expands a CalendarEventSpec into concrete SpecInstance occurrences inside a time window, with
 * instance times expressed in clientTimeZone. A spec without a recurrence rule yields at most one
 * instance. A recurring spec first finds an occurrence already running at the window start
 * (getRecurringMeetingStart), or else the next one (nextOccurrence). It then builds each instance
 * with shiftedSpec and steps forward day by day until a strictly later occurrence appears.
 * durationInDays limits how far the in-progress search looks back, and it also sets the length of
 * all-day instances.
 */
package circlet.common.calendar

import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.clientTimeZone
import circlet.platform.api.daysBetween
import circlet.platform.api.minuteOfDay
import circlet.platform.api.plusDays
import circlet.platform.api.plusMinutes
import circlet.platform.api.toDate
import circlet.platform.api.toDateTimeAtStartOfDay
import circlet.platform.api.withZone
import circlet.platform.api.toLocalMinutesOnDate
import circlet.platform.api.toLocalTimeOnDate

fun CalendarEventSpec.instancesForPeriod(start: JodaDate, end: JodaDate): List<SpecInstance> {
    // The end date is moved to the start of the following day, so the window covers the whole end
    // date and stays end-exclusive.
    return instancesForPeriod(start.toDateTimeAtStartOfDay(), end.toDateTimeAtStartOfDay().plusDays(1))
}

/**
 * The spec is moved to this instance's date in its own timezone, and then its start and end are
 * replaced by the instance's exact times.
 */
fun SpecInstance.toShiftedSpec(): CalendarEventSpec =
    spec
        .shiftedSpec(this.start.withZone(spec.timezone).toDate(), spec.timezone)
        .copy(start = start, end = end)

fun CalendarEventSpec.instancesForPeriod(start: JodaDateTime, end: JodaDateTime): List<SpecInstance> {
    val convertedStart = start.withZone(timezone)
    val convertedEnd = end.withZone(timezone)
    if (recurrenceRule != null) {
        val newInstances = mutableListOf<SpecInstance>()

        // Starting from a meeting already in progress at the window start keeps instances that
        // began earlier but still overlap the window.
        var occurrence = getRecurringMeetingStart(this, convertedStart)?.let { it.withZone(timezone).toDate() }
            ?: nextOccurrence(this, convertedStart)

        while (occurrence != null) {
            val spec = shiftedSpec(occurrence, timezone)
            var instanceStart = spec.start.withZone(clientTimeZone)
            // The window is end-exclusive, so an instance starting exactly at the window end is
            // dropped and the loop stops.
            if (instanceStart >= convertedEnd) {
                break
            }
            var instanceEnd = spec.end.withZone(clientTimeZone)
            // All-day instances are snapped to midnight of their client-zone date and span whole
            // days.
            if (spec.allDay) {
                instanceStart = instanceStart.toDate().toDateTimeAtStartOfDay()
                instanceEnd = instanceStart.plusDays(spec.durationInDays())
            }
            // Instances that ended before the window start are skipped, but the loop still
            // advances past them.
            if (instanceEnd >= convertedStart) {
                newInstances += SpecInstance(instanceStart, instanceEnd, this)
            }
            // skip forward until an occurrence later than the current one is found
            var fromDateTime = instanceStart.plusDays(1)
            var next = nextOccurrence(this, fromDateTime)
            // A result that is not later than the current occurrence would make the outer loop
            // repeat the same instance forever, so the search date keeps moving forward one day at
            // a time.
            while (next != null && next <= occurrence) {
                fromDateTime = fromDateTime.plusDays(1)
                next = nextOccurrence(this, fromDateTime)
            }
            occurrence = next
        }
        return newInstances
    } else {
        // A single event is returned only when its start lies in [start, end); an event that began
        // before the window is not returned, even if it overlaps the window.
        if (convertedStart <= this.start && this.start < convertedEnd) {
            return listOf(SpecInstance(this.start.withZone(clientTimeZone), this.end.withZone(clientTimeZone), this))
        } else {
            return emptyList()
        }
    }
}

/**
 * Both ends are inclusive: Jan 1 to Jan 3 gives three dates, and start after end gives an empty
 * list.
 */
fun iterateDays(start: JodaDate, end: JodaDate): List<JodaDate> {
    val res = mutableListOf<JodaDate>()
    var current = start
    while (current <= end) {
        res.add(current)
        current = current.plusDays(1)
    }
    return res
}

/**
 * Returns the start of an occurrence that covers date, or null. With lookBehind 0, it first checks
 * whether the occurrence found from the previous day ends after date. It then checks the next
 * occurrence against date+i for i up to lookBehind, and otherwise retries one day earlier with
 * lookBehind+1. For example, a Mon 10:00 to Wed 10:00 event has durationInDays 2, so the calls run
 * with lookBehind 0, 1, 2 and 3, and the last returns null. Events shorter than one day stop after
 * the first call.
 */
fun getRecurringMeetingStart(occurrence: CalendarEventSpec, date: JodaDateTime, lookBehind: Int = 0): JodaDateTime? {
    if (lookBehind == 0) {
        val occurrenceYesterday = nextOccurrence(occurrence, date.plusDays(-1))
        if (occurrenceYesterday != null) {
            val occurrenceSpec = occurrence.shiftedSpec(occurrenceYesterday, occurrence.timezone)
            if (occurrenceSpec.end > date)
                return occurrenceSpec.start
        }
    }

    val nextOccurrence = nextOccurrence(occurrence, date)
    if (nextOccurrence != null) {
        val eventSpec = occurrence.shiftedSpec(nextOccurrence, occurrence.timezone)
        // An occurrence that already ended before date ends the search at once, with no further
        // look-back.
        if (eventSpec.end < date) return null

        for (i in 0..lookBehind) {
            if (eventSpec.start <= date.plusDays(i) && eventSpec.end >= date.plusDays(i)) {
                return eventSpec.start
            }
        }
    }

    val daysBetween = occurrence.durationInDays(occurrence.timezone)

    if (daysBetween < 1 || lookBehind > daysBetween) return null

    return getRecurringMeetingStart(occurrence, date.plusDays(-1), lookBehind + 1)
}

/**
 * True only when the occurrence covering midnight of date also starts exactly at that midnight.
 */
fun CalendarEventSpec.isRecurrentMeetingPresent(date: JodaDate) =
    getRecurringMeetingStart(this, date.toDateTimeAtStartOfDay()) == date.toDateTimeAtStartOfDay()

/**
 * Get the same recurrent meeting shifted to a different day.
 */
fun CalendarEventSpec.shiftedSpec(date: JodaDate, timeZone: ATimeZone = clientTimeZone): CalendarEventSpec {
    // When the zones differ, date is taken as a day in timeZone: the event's local minutes are
    // added to that day's midnight, and the result is converted back to the spec's own date.
    val normalizedDate =
        if (timeZone == timezone)
            date
        else
            date.toDateTimeAtStartOfDay(timeZone).plusMinutes(start.toLocalMinutesOnDate(timezone, date, timeZone)).withZone(timezone).toDate()

    // All-day starts use date itself in timeZone, not normalizedDate.
    val newStart = if (allDay) {
        date.toDateTimeAtStartOfDay(timeZone)
    } else {
        start.toLocalTimeOnDate(timezone, normalizedDate, timezone)
    }
    // The original length in minutes is kept, so the end moves together with the start.
    val newEnd = newStart.plusMinutes(this.durationInMinutes())
    // Only timed events have their frequency re-fixed against the new start; all-day rules are
    // kept unchanged.
    val recurrence =
        if (allDay) recurrenceRule
        else recurrenceRule?.copy(freq = recurrenceRule.freq.fix(newStart, timezone))

    return copy(start = newStart, end = newEnd, recurrenceRule = recurrence)
}

/**
 * All-day events use the raw day difference. Timed events count calendar days spanned in the given
 * zone, so 22:00 to the next day's 00:00 gives 0.
 */
fun CalendarEventSpec.durationInDays(timezone: ATimeZone = clientTimeZone): Int {
    if (allDay)
        return daysBetween(start, end)
    // An end exactly at midnight counts toward the previous day, so subtract 1 minute from 00:00
    val validEndOfDay = if (end.minuteOfDay == 0) end.plusMinutes(-1) else end
    return daysBetween(start.withZone(timezone).toDate(), validEndOfDay.withZone(timezone).toDate())
}

/**
 * This uses the same day counting as the timed-event branch of the spec overload, applied to a
 * start and end pair.
 */
fun Pair<JodaDateTime, JodaDateTime>.durationInDays(timezone: ATimeZone = clientTimeZone): Int {
    // An end exactly at midnight counts toward the previous day, so subtract 1 minute from 00:00
    val validEndOfDay = if (second.minuteOfDay == 0) second.plusMinutes(-1) else second
    return daysBetween(first.withZone(timezone).toDate(), validEndOfDay.withZone(timezone).toDate())
}
