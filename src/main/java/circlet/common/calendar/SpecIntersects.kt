/*
 * Decides whether a calendar event spec, one-off or recurring, overlaps a time range, and finds
 * the local date of a recurrence's last occurrence. intersects moves every instant into the
 * event's zone. It lowers the range end to the last second of the final occurrence day, taken from
 * lastOccurrenceStartLocalDate. Per frequency kind, it then jumps close to the range with a
 * computed shift and tests only a few candidate occurrences. Month-day helpers skip months where
 * withDayIfExist gives null, the startThisMonth overloads place weekday-based monthly occurrences,
 * and the remaining functions map occurrences onto days through startTimeAtDay.
 */
package circlet.common.calendar

import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.aDate
import circlet.platform.api.dayOfMonth
import circlet.platform.api.daysBetween
import circlet.platform.api.minuteOfDay
import circlet.platform.api.minutesDifference
import circlet.platform.api.month
import circlet.platform.api.monthsBetween
import circlet.platform.api.plusDays
import circlet.platform.api.plusMinutes
import circlet.platform.api.plusMonths
import circlet.platform.api.plusYears
import circlet.platform.api.toDate
import circlet.platform.api.toDateTimeAtStartOfDay
import circlet.platform.api.weekday
import circlet.platform.api.withDay
import circlet.platform.api.withDayIfExist
import circlet.platform.api.withTime
import circlet.platform.api.withZone
import circlet.platform.api.year
import circlet.platform.api.yearsBetween
import libraries.basics.chainIf
import libraries.priratia.KLogger
import libraries.priratia.KLoggers
import kotlin.math.max

val log: KLogger = KLoggers.logger { "Spec" }

/**
 * An occurrence counts as intersecting when it starts before the range end and ends after the
 * range start, so touching endpoints do not count. Occurrences keep the first meeting's duration
 * and are only shifted later in time.
 */
fun CalendarEventSpec.intersects(_start: JodaDateTime, _end: JodaDateTime): Boolean {
    val zone = timezone
    val start = _start.withZone(zone)
    var end = _end.withZone(zone)

    val meetingStart = this.start.withZone(zone)
    val meetingEnd = this.end.withZone(zone)

    // Every later occurrence starts no earlier than the first one, so a first start at or after
    // the range end rules out all of them.
    if (meetingStart >= end) return false
    if (recurrenceRule == null) {
        if (meetingEnd <= start) return false
        return true
    }
    val ends = recurrenceRule!!.ends
    // Timed events use the rule as returned by fix for the event start and zone, while all-day
    // events use the stored rule.
    val freq = if (allDay) recurrenceRule!!.freq else recurrenceRule!!.freq.fix(this.start, timezone)
    // the recurrence can't produce anything after the end of its last day
    val last = lastOccurrenceStartLocalDate(ends, freq, meetingStart)?.toDateTimeAtStartOfDay(zone)?.withTime(23, 59, 59, 0)
    // A null last date means the recurrence is unbounded, so the range end stays as given.
    // Otherwise a clamped end before the start leaves no room for any occurrence.
    if (last != null) {
        if (last < end) end = last
        if (end < start) return false
    }
    when (freq) {
        is RecurrenceRuleFreq.Daily -> {
            // The first occurrence still ends after the range start and, by the check above,
            // starts before the range end.
            if (meetingEnd > start) return true
            // This counts whole intervals to skip. For example, if daysBetween gives 9 with
            // interval 2, then 8 / 2 + 1 = 5, so the candidate is 10 days after the first meeting.
            // Because of the rounding, the candidate can land one step early, so the next
            // occurrence is tested too.
            val shift = max(0, (daysBetween(meetingEnd, start) - 1)) / freq.interval + 1
            var nextMeetingStat = meetingStart.plusDays(shift * freq.interval)
            var nextMeetingEnd = meetingEnd.plusDays(shift * freq.interval)
            if (nextMeetingStat >= end) return false
            if (nextMeetingEnd > start) return true
            nextMeetingStat = meetingStart.plusDays((shift + 1) * freq.interval)
            nextMeetingEnd = meetingEnd.plusDays((shift + 1) * freq.interval)
            if (nextMeetingStat >= end) return false
            if (nextMeetingEnd <= start) return false
            return true
        }
        is RecurrenceRuleFreq.Weekly -> {
            // This counts whole blocks of interval weeks to skip. Three blocks from there are
            // scanned, day by day from the meeting's own weekday, and only days in the weekday set
            // count. Candidates come in time order, so the first one at or after the end ends the
            // search. An empty weekday set returns false.
            val shift = max(0, (daysBetween(meetingEnd, start) - 1)) / (7 * freq.interval)
            for (curShift in 0..2) {
                for (dow in 0..6) {
                    val nextMeetingStart = meetingStart.plusDays((shift + curShift) * freq.interval * 7 + dow)
                    val nextMeetingEnd = meetingEnd.plusDays((shift + curShift) * freq.interval * 7 + dow)
                    if (nextMeetingStart.weekday in freq.weekdays) {
                        if (nextMeetingStart >= end) return false
                        if (nextMeetingEnd > start) return true
                    }
                }
            }
            return false
        }
        is RecurrenceRuleFreq.Yearly -> {
            if (meetingEnd > start) return true
            // This is the same shift arithmetic as the daily case, counted in years.
            val shift = max(0, (yearsBetween(meetingEnd, start) - 1)) / freq.interval + 1
            var nextMeetingStat = meetingStart.plusYears(shift * freq.interval)
            var nextMeetingEnd = meetingEnd.plusYears(shift * freq.interval)
            if (nextMeetingStat >= end) return false
            if (nextMeetingEnd > start) return true
            nextMeetingStat = meetingStart.plusYears((shift + 1) * freq.interval)
            nextMeetingEnd = meetingEnd.plusYears((shift + 1) * freq.interval)
            if (nextMeetingStat >= end) return false
            if (nextMeetingEnd <= start) return false
            return true
        }
        is RecurrenceRuleFreq.MonthlyOnDate -> {
            // Both monthly-on-date kinds work from the meeting start's own day of month.
            return doesMonthlyOnDateIntersect(freq.interval, meetingStart, meetingEnd, start, end, zone)
        }
        is RecurrenceRuleFreq.MonthlyOnStartDate -> {
            return doesMonthlyOnDateIntersect(freq.interval, meetingStart, meetingEnd, start, end, zone)
        }
        is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> {
            // Each candidate month is the meeting's month plus a multiple of the interval.
            // startThisMonth picks the date in that month. The day offset from the meeting's date
            // is added to both start and end, which keeps the time of day and the duration.
            val shift = max(0, (monthsBetween(meetingEnd, start) - 1)) / (freq.interval)
            for (curShift in 0..2) {
                val startDate = meetingStart.toDate()
                val nextMeetingStatMonth = startDate.withDay(1).plusMonths((shift + curShift) * freq.interval)
                val nextMeetingStatDate = startThisMonth(nextMeetingStatMonth.year, nextMeetingStatMonth.month, freq)
                val days = daysBetween(startDate, nextMeetingStatDate)
                val nextMeetingStat = meetingStart.plusDays(days)
                val nextMeetingEnd = meetingEnd.plusDays(days)
                if (nextMeetingStat >= end) return false
                if (nextMeetingEnd > start) return true
            }
            return false
        }
        is RecurrenceRuleFreq.MonthlyOnLastWeekday -> {
            // This mirrors the first-weekday case, with the date taken from the last-weekday
            // overload.
            val shift = max(0, (monthsBetween(meetingEnd, start) - 1)) / (freq.interval)
            for (curShift in 0..2) {
                val startDate = meetingStart.toDate()
                val nextMeetingStatMonth = startDate.withDay(1).plusMonths((shift + curShift) * freq.interval)
                val nextMeetingStatDate = startThisMonth(nextMeetingStatMonth.year, nextMeetingStatMonth.month, freq)
                val days = daysBetween(startDate, nextMeetingStatDate)
                val nextMeetingStat = meetingStart.plusDays(days)
                val nextMeetingEnd = meetingEnd.plusDays(days)
                if (nextMeetingStat >= end) return false
                if (nextMeetingEnd > start) return true
            }
            return false
        }
    }
}

private fun doesMonthlyOnDateIntersect(freqInterval: Int, meetingStart: JodaDateTime, meetingEnd: JodaDateTime,
        start: JodaDateTime, end: JodaDateTime, timezone: ATimeZone): Boolean {

    // Days 1 to 28 exist in every month, so shifting by whole months keeps the same day number.
    val possibleEveryMonth = meetingStart.dayOfMonth < 29

    if (possibleEveryMonth) {
        // For example, monthsBetween 7 with interval 3 gives 6 / 3 = 2, so the months tested are
        // 6, 9 and 12 after the first meeting.
        val shift = max(0, (monthsBetween(meetingEnd, start) - 1)) / freqInterval
        for (curShift in 0..2) {
            val nextMeetingStat = meetingStart.plusMonths((shift + curShift) * freqInterval)
            val nextMeetingEnd = meetingEnd.plusMonths((shift + curShift) * freqInterval)
            if (nextMeetingStat >= end) return false
            if (nextMeetingEnd > start) return true
        }
        return false
    } else {
        // days 29-31 don't exist in every month, so walk the occurrences one by one
        val duration = minutesDifference(meetingStart, meetingEnd)
        var nextStart = meetingStart
        // The loop ends because each step moves to a strictly later date. The original time of day
        // is put back with minuteOfDay. For example, a meeting on Jan 31 with interval 1 goes next
        // to Mar 31, since Feb gives null for day 31.
        while (nextStart < end) {
            val nextEnd = nextStart.plusMinutes(duration)
            if (nextEnd > start) return true
            val nextDate = nextStart.withZone(timezone).toDate()
                .toNextDateWithMonthDay(meetingStart.dayOfMonth, freqInterval)
                .toDateTimeAtStartOfDay(timezone)
                .plusMinutes(meetingStart.minuteOfDay)
            nextStart = nextDate
        }
        return false
    }
}

/**
 * Returns the start of the spec produced by shiftedSpec for that day in the event's zone.
 */
fun CalendarEventSpec.startTimeAtDay(day: JodaDate): JodaDateTime {
    return shiftedSpec(day, timezone).start
}

/**
 * Turns an interval into target-zone dates: an inclusive start and an exclusive end. The exclusive
 * end is null when the interval has no end.
 */
fun CalendarEventSpec.calcDatesInterval(timeInterval: TimeIntervalDTO, targetTimezone: ATimeZone): DatesInterval {
    val intervalStart = timeInterval.start
    val startDateInEventZone = intervalStart.withZone(timezone).toDate()
    val intervalEnd = timeInterval.end
    val endDateInEventZone = intervalEnd?.withZone(timezone)?.toDate()

    // For example, with a 10:00 event and an interval starting Mar 5 at 12:00, Mar 5 at 10:00 is
    // too early. Mar 6 at 10:00 is used if it is before the end, and otherwise the interval start
    // is used.
    val firstOccurrenceOnInterval = startTimeAtDay(startDateInEventZone).takeIf { it >= intervalStart }
        ?: startTimeAtDay(startDateInEventZone.plusDays(1)).takeIf { intervalEnd?.let { e -> it < e } != false } ?: intervalStart

    val lastOccurrenceOnInterval = endDateInEventZone?.let {
        // This is the mirror of the start logic: the occurrence on the end date if it is before
        // the end, else the previous day's if it is not before the start, else the interval end
        // itself.
        startTimeAtDay(it).takeIf { it < intervalEnd!! } ?: startTimeAtDay(it.plusDays(-1)).takeIf { it >= intervalStart } ?: intervalEnd
    }

    val inclusiveStartDate = firstOccurrenceOnInterval.withZone(targetTimezone).toDate()
    val endDate = lastOccurrenceOnInterval?.withZone(targetTimezone)?.toDate()
    // the end date is never before the start date
    val exclusiveEndDate = endDate?.chainIf(endDate < inclusiveStartDate) { inclusiveStartDate }?.plusDays(1)
    return DatesInterval(inclusiveStartDate, exclusiveEndDate)
}

/**
 * The interval runs from the day's occurrence start for durationInMinutes minutes.
 */
fun CalendarEventSpec.timeIntervalAtDay(day: JodaDate): ClosedTimeInterval {
    val start = startTimeAtDay(day)
    val end = start.plusMinutes(durationInMinutes())
    return ClosedTimeInterval(start, end)
}

/**
 * Returns null for an unbounded rule or a weekly rule with no weekdays. It uses the stored freq,
 * without fix, and the event's start time on the date found.
 */
fun lastOccurrenceStart(event: CalendarEventSpec): JodaDateTime? {
    val startInZone = event.start.withZone(event.timezone)
    if (event.recurrenceRule == null) {
        return startInZone
    }
    val ends = event.recurrenceRule!!.ends
    val freq = event.recurrenceRule!!.freq
    val lastDateInZone = lastOccurrenceStartLocalDate(ends, freq, startInZone)
    return lastDateInZone?.let { event.startTimeAtDay(it) }
}

/**
 * OnDate returns the end date unchanged, even if no occurrence falls on it. TotalCount computes
 * the date of the count-th occurrence, so a count of 1 yields the first date. Any other end kind
 * gives null.
 */
fun lastOccurrenceStartLocalDate(ends: RecurrenceRuleEnds, freq: RecurrenceRuleFreq, start: JodaDateTime): JodaDate? {
    when (ends) {
        is RecurrenceRuleEnds.OnDate -> return ends.date
        is RecurrenceRuleEnds.TotalCount -> {
            val reps = ends.count
            when (freq) {
                is RecurrenceRuleFreq.Daily -> return start.plusDays((reps - 1) * freq.interval).toDate()
                is RecurrenceRuleFreq.Weekly -> {
                    val wkSet = freq.weekdays
                    val perWeek = wkSet.size
                    if (perWeek == 0) return null
                    // For example, with weekdays {Mon, Wed} and count 5, weeks = 2 and wkDayCnt =
                    // 0, so the result is the first matching day in the 7-day window that starts 2
                    // × interval weeks after the start.
                    val weeks = (reps - 1) / perWeek;
                    val wkDayCnt = (reps - 1) % perWeek;
                    val dayShift = (0..6).filter { start.plusDays(weeks * freq.interval * 7 + it).weekday in wkSet }[wkDayCnt]
                    return start.plusDays(weeks * freq.interval * 7 + dayShift).toDate()
                }
                is RecurrenceRuleFreq.Yearly -> {
                    // Feb 29 only comes back in leap years
                    val leapYearEvent = start.month == 2 && start.dayOfMonth == 29
                    // For Feb 29 starts, the year step is runtime.Math.lcd(interval, 4) rather
                    // than the interval.
                    val yearsBetweenEvents = if (leapYearEvent) runtime.Math.lcd(freq.interval, 4) else freq.interval
                    return start.plusYears((reps - 1) * yearsBetweenEvents).toDate()
                }
                is RecurrenceRuleFreq.MonthlyOnDate -> {
                    // If the start's day is not freq.day, the first occurrence is the next date
                    // with that day, searched month by month from the start's own month.
                    val firstStartDate = if (start.dayOfMonth == freq.day) start.toDate()
                                         else start.toDate().toNextDateWithMonthDay(freq.day, 1)
                    return if (firstStartDate.dayOfMonth < 29)
                        firstStartDate.plusMonths((reps - 1) * freq.interval)
                    else
                        firstStartDate.toLastDateWithMonthDay(firstStartDate.dayOfMonth, freq.interval, reps)
                }
                is RecurrenceRuleFreq.MonthlyOnStartDate -> {
                    val firstStartDate = start.toDate()
                    return if (firstStartDate.dayOfMonth < 29)
                        firstStartDate.plusMonths((reps - 1) * freq.interval)
                    else
                        firstStartDate.toLastDateWithMonthDay(firstStartDate.dayOfMonth, freq.interval, reps)
                }
                is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> {
                    val thisMonthStart = startThisMonth(start.year, start.month, freq)
                    // The start month's weekday date counts only if it is on or after the start
                    // date. Otherwise the next month's date is used.
                    val firstStartDate = if (thisMonthStart >= start.toDate()) thisMonthStart
                                         else start.toDate().withDay(1).plusMonths(1).let { startThisMonth(it.year, it.month, freq) }
                    // plusMonths is used only to land in the right month, and the day is then
                    // recomputed there.
                    val lastMonth = firstStartDate.plusMonths((reps - 1) * freq.interval)
                    return startThisMonth(lastMonth.year, lastMonth.month, freq)
                }
                is RecurrenceRuleFreq.MonthlyOnLastWeekday -> {
                    val thisMonthStart = startThisMonth(start.year, start.month, freq)
                    val firstStartDate = if (thisMonthStart >= start.toDate()) thisMonthStart
                                         else start.toDate().withDay(1).plusMonths(1).let { startThisMonth(it.year, it.month, freq) }
                    val lastMonth = firstStartDate.plusMonths((reps - 1) * freq.interval)
                    return startThisMonth(lastMonth.year, lastMonth.month, freq)
                }
            }
        }
        else -> return null
    }
}

/**
 * Applies the next-date step repetitions − 1 times, so 1 or fewer repetitions returns this date
 * unchanged.
 */
fun JodaDate.toLastDateWithMonthDay(day: Int, interval: Int, repetitions: Int): JodaDate {
    var nextDay: JodaDate = this
    for (i in 0 until repetitions - 1) {
        nextDay = nextDay.toNextDateWithMonthDay(day, interval)
    }
    return nextDay
}

/**
 * The search begins on the first of this month and steps by interval months. It skips months where
 * withDayIfExist gives null and any date not after this one. interval must be positive for the
 * loop to move forward.
 */
fun JodaDate.toNextDateWithMonthDay(day: Int, interval: Int): JodaDate {
    var nextDate: JodaDate? = null
    var nextMonth = this.monthStart()
    do {
        nextDate = nextMonth.withDayIfExist(day)
        nextMonth = nextMonth.plusMonths(interval)
    } while (nextDate == null || nextDate <= this)
    return nextDate
}

/**
 * This is the same search by years in month monthInYear. For example, Feb 29 from Mar 1, 2021 with
 * interval 1 skips 2022 and 2023 and returns Feb 29, 2024.
 */
fun JodaDate.toNextYearWithYearDay(dayInMonth: Int, monthInYear: Int, interval: Int): JodaDate {
    var nextDate: JodaDate? = null
    var nextYear = this.yearStart()
    do {
        nextDate = nextYear.plusMonths(monthInYear - 1).withDayIfExist(dayInMonth)
        nextYear = nextYear.plusYears(interval)
    } while (nextDate == null || nextDate <= this)
    return nextDate
}

fun JodaDate.monthStart(): JodaDate = withDay(1)
fun JodaDate.yearStart(): JodaDate = aDate(year, 1, 1)

fun startThisMonth(year: Int, month: Int, freq: RecurrenceRuleFreq.MonthlyOnFirstWeekday): JodaDate {
    // For example, with shift 1 and weekday Tuesday in a month whose 1st is a Thursday, the scan
    // covers the 8th to the 14th and returns Tuesday the 13th.
    val start = aDate(year, month, 1).plusDays(freq.shift * 7)
    for (i in 0..6) {
        val ret = start.plusDays(i)
        if (ret.weekday == freq.weekday) return ret
    }
    return start
}

fun startThisMonth(year: Int, month: Int, freq: RecurrenceRuleFreq.MonthlyOnLastWeekday): JodaDate {
    // The scan goes back at most six days from the month's last day, and freq.shift is not used.
    val lastDay = aDate(year, month, 1).plusMonths(1).plusDays(-1)
    for (i in 0..6) {
        val ret = lastDay.plusDays(-i)
        if (ret.weekday == freq.weekday) return ret
    }
    return lastDay
}
