/*
 * Computes when recurring calendar events occur and whether two recurrences can ever share a date.
 * The next start is found by building a RegularEventCounter from the event's rule, moving it
 * forward past a given instant, and checking the result against the rule's last start date.
 * createCounter and createEventCounterRelativeToTimezone build counters, adjusting for weekday
 * shifts between zones and for occurrences that cross midnight in a viewer's zone. The
 * canIntersect family rules out impossible pairs; calcIntersectionDate then steps two counters
 * together to find a shared date. Counters hold mutable state: toNextEventAfterDate and
 * toNextEvent move them, and callers then read currentDate.
 */
package circlet.common.calendar

import circlet.platform.api.aNow
import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Weekday
import circlet.platform.api.dayOfMonth
import circlet.platform.api.daysBetween
import circlet.platform.api.millis
import circlet.platform.api.minutesDifferenceAbs
import circlet.platform.api.month
import circlet.platform.api.monthsBetween
import circlet.platform.api.plusDays
import circlet.platform.api.plusMinutes
import circlet.platform.api.toDate
import circlet.platform.api.toDateTimeAtStartOfDay
import circlet.platform.api.weekday
import circlet.platform.api.withZone
import runtime.Math
import kotlin.math.absoluteValue

/**
 * Orders instants by epoch millis, so two times in different zones compare by the moment they
 * denote; maxTime and minTime use it.
 */
val timeComparator = Comparator<JodaDateTime> { d1, d2 -> d1.millis.compareTo(d2.millis) }

/**
 * Same search as nextStartTime, with the found instant turned into a calendar date in the event's
 * own timezone; null when no later occurrence exists.
 */
fun CalendarEventSpec.nextStartDate(fromDateTime: JodaDateTime? = null, countAlreadyStarted: Boolean = false): JodaDate? {
    val timeToStart = fromDateTime ?: aNow
    return nextStartTime(timeToStart, countAlreadyStarted)?.withZone(timezone)?.toDate()
}

// Start time of the next occurrence after `fromDateTime` (now by default), or null if there is none
fun CalendarEventSpec.nextStartTime(fromDateTime: JodaDateTime? = null, countAlreadyStarted: Boolean = false): JodaDateTime? {
    val timeToStart = fromDateTime ?: aNow
    // A single event has one candidate. With countAlreadyStarted, an event still in progress (end
    // after timeToStart) returns its start. Otherwise only a start strictly after timeToStart
    // counts, so an event starting exactly at timeToStart gives null.
    if (recurrenceRule == null) { // not a recurrent event
        val checkedTimePoint = if (countAlreadyStarted) end else start
        return if (checkedTimePoint > timeToStart) {
            start
        } else null
    }
    return nextOccurrenceTime(this, timeToStart, countAlreadyStarted)
}

/**
 * Returns the date of the first occurrence found by a fresh counter, or null when the event has no
 * rule or that date lies past lastStartDate. With countAlreadyStarted, the search point is moved
 * back by the event's duration, so an occurrence still running is found. For example, a 60-minute
 * event checked at 10:30 is counted from 9:30, and a 10:00 occurrence qualifies.
 */
fun nextOccurrence(event: CalendarEventSpec, fromDateTime: JodaDateTime, countAlreadyStarted: Boolean = false): JodaDate? {
    val countStart = if (countAlreadyStarted) fromDateTime.plusMinutes(-event.durationInMinutes()) else fromDateTime
    val cnt = event.createCounter(countStart) ?: return null
    val date = cnt.currentDate
    val lastDate = event.lastStartDate()
    val eventIsOver = lastDate != null && date > lastDate
    return date.takeIf { !eventIsOver }
}

/**
 * Turns the occurrence date into a start instant through startTimeAtDay; null stays null.
 */
internal fun nextOccurrenceTime(event: CalendarEventSpec, fromDateTime: JodaDateTime, countAlreadyStarted: Boolean = false): JodaDateTime? {
    val date = nextOccurrence(event, fromDateTime, countAlreadyStarted)
    return date?.let { event.startTimeAtDay(it) }
}

fun CalendarEventSpec.lastStartDate(): JodaDate? {
    // A non-recurring event's last start is its only start, taken as a date in its own zone;
    // recurring events take it from the rule's ends and freq.
    return if (recurrenceRule == null) start.withZone(timezone).toDate()
    else lastOccurrenceStartLocalDate(
        ends = recurrenceRule!!.ends,
        freq = recurrenceRule!!.freq,
        start = start.withZone(timezone)
    )
}

/**
 * Returns null for events without a rule. The result is a counter anchored at the event's first
 * start date and moved to the first occurrence from `since`'s date in the event's zone. For a
 * timed event, the occurrence on that date is skipped when it began before `since`, so the counter
 * moves on to the next day.
 */
fun CalendarEventSpec.createCounter(since: JodaDateTime): RegularEventCounter? {
    val rule = recurrenceRule ?: return null
    val sinceDatePlusTz = since.withZone(timezone).toDate()
    val tempShiftedStart = shiftedSpec(sinceDatePlusTz, timezone).start
    val fromDatePlusTz =
        if (tempShiftedStart < since && !allDay) {
            sinceDatePlusTz.plusDays(1)
        } else sinceDatePlusTz
    // All-day events keep the rule as is; timed events get weekday-based rules shifted by fix,
    // since their start date can differ between zones.
    val freq = if (allDay) rule.freq else rule.freq.fix(start, timezone)
    val startDateOwnTz = start.withZone(timezone).toDate()
    val event = RegularEventCounter(freq, startDateOwnTz)
    event.toNextEventAfterDate(fromDatePlusTz)
    return event
}

/**
 * Compares the weekday of eventStart in its own zone with its weekday in `timezone`, and shifts
 * weekday-based rules by that difference. For example, when the start is on weekday 3 in its own
 * zone and on weekday 4 in `timezone`, daysDiff is 1 and Weekly on weekday 3 becomes Weekly on
 * weekday 4. Rules without weekdays, and a zero difference, return this unchanged.
 */
fun RecurrenceRuleFreq.fix(eventStart: JodaDateTime, timezone: ATimeZone): RecurrenceRuleFreq {
    val dateInOwnTz = eventStart.toDate()
    val dateInEventTz = eventStart.withZone(timezone).toDate()
    val daysDiff = dateInEventTz.weekday.orderNumber - dateInOwnTz.weekday.orderNumber
    if (daysDiff == 0) return this
    return when (this) {
        is RecurrenceRuleFreq.Weekly -> {
            val weekday = weekdays.map { shiftWeekday(it, daysDiff) }
            // The shifted weekday set is kept only if it contains the start's weekday in the event
            // zone; otherwise the original rule is returned.
            if (weekday.contains(dateInEventTz.weekday)) RecurrenceRuleFreq.Weekly(weekday, interval)
            else this
        }
        is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> {
            RecurrenceRuleFreq.MonthlyOnFirstWeekday(shiftWeekday(weekday, daysDiff), shift, interval)
        }
        is RecurrenceRuleFreq.MonthlyOnLastWeekday -> {
            RecurrenceRuleFreq.MonthlyOnLastWeekday(shiftWeekday(weekday, daysDiff), interval)
        }
        else -> this
    }
}

/**
 * Adds daysDiff to the weekday number and wraps it into 0..6. One +7 is enough for differences of
 * two weekday numbers, which lie in -6..6. For example, 1 + (-3) = -2 becomes 5, and 5 + 3 = 8
 * becomes 8 % 7 = 1. first throws if no Weekday has the resulting number.
 */
private fun shiftWeekday(weekday: Weekday, daysDiff: Int): Weekday {
    var day = weekday.orderNumber + daysDiff
    if (day < 0) {
        day += 7
    }
    return Weekday.values().first { it.orderNumber == day % 7 }
}

/**
 * Builds a counter for how an event's occurrences fall on dates in a viewer's `timezone`. The
 * event must have a recurrence rule; the !! throws otherwise. Returns null only when the
 * occurrence is split at midnight and neither part overlaps intervalToIntersect.
 */
internal fun createEventCounterRelativeToTimezone(event: CalendarEventSpec, timezone: ATimeZone, intervalToIntersect: ClosedTimeInterval): EventCounter? {
    val freq = event.recurrenceRule!!.freq

    val eventStart = event.start.withZone(timezone)
    val eventEnd = eventStart.plusMinutes(event.durationInMinutes()).withZone(timezone)
    val eventStartDate = eventStart.toDate()
    val eventEndDate = eventEnd.toDate()
    // Midnight starting the end date in `timezone` is the split point for an occurrence that
    // crosses dates.
    val midnightDateTime = eventEndDate.toDateTimeAtStartOfDay(timezone)
    val midnight = midnightDateTime.withZone(timezone)
    // The start date in the event's own zone decides which side of midnight carries the rule's
    // date.
    val eventStartDateOwnTz = eventStart.withZone(event.timezone).toDate()

    val mainPartInterval: ClosedTimeInterval
    val additionalPartInterval: ClosedTimeInterval?
    val additionalPartRelativity: RelativeDate?
    if (eventStartDate != eventEndDate && eventStart != midnight && midnight != eventEnd) {
        // When the start date is the same in both zones, the first day is the main part and the
        // part after midnight is reported as Next. Otherwise the second day is the main part and
        // the part before midnight is Prev.
        val nextDateHasAdditionalPart = eventStartDate == eventStartDateOwnTz
        val additionalIfPartIsNext = RelativeDate.Next
        val additionalIfPartIsPrev = RelativeDate.Prev

        val firstDayTime = ClosedTimeInterval(eventStart, midnight)
        val secondDayTime = ClosedTimeInterval(midnight, eventEnd)

        mainPartInterval =
            if (nextDateHasAdditionalPart) firstDayTime
            else secondDayTime
        additionalPartInterval = if (nextDateHasAdditionalPart) secondDayTime else firstDayTime
        additionalPartRelativity =
            if (nextDateHasAdditionalPart) additionalIfPartIsNext
            else additionalIfPartIsPrev
    } else {
        mainPartInterval = ClosedTimeInterval(eventStart, eventEnd)
        additionalPartInterval = null
        additionalPartRelativity = null
    }
    // The counter is anchored on the main part's date in `timezone`, so its occurrence dates are
    // viewer-side dates.
    val mainPartStartDate = mainPartInterval.start.withZone(timezone).toDate()
    val intervalInTimezone = intervalToIntersect.toMinutesRangeInZone(timezone)

    val mainPartTimeRange = mainPartInterval.toMinutesRangeInZone(timezone)
    // If the main part overlaps the interval, or there is no split, a plain counter is returned;
    // the no-split case skips the overlap check. If only the additional part overlaps, the counter
    // is wrapped with its Next or Prev relativity.
    if (!mainPartTimeRange.intersects(intervalInTimezone) && additionalPartInterval != null) {
        val additionalPartTimeRange = additionalPartInterval.toMinutesRangeInZone(timezone)
        val additionalPartTimeRangeIntersects = additionalPartTimeRange.intersects(intervalInTimezone)
        return if (additionalPartTimeRangeIntersects) {
            RelativeEventCounter(
                RegularEventCounter(freq, mainPartStartDate),
                additionalPartRelativity!!
            )
        } else {
            null
        }
    } else {
        return RegularEventCounter(freq, mainPartStartDate)
    }
}

/*
    Each event is presented as a Sequence of events (date1, date1 - freq[0], date1 - freq[1]*2 + freq[0],...)
    We need to find first common event in 2 sequences starting from 'fromDate'.
    Then we can understand whether event starts on `date` or not.
    If count for each frequency is independent value it's pretty easy but if one frequency depends on another it may not be
    possible to calculate intersection at all.
    For example, first sequence is even days sequence.
    Second sequence is odd days sequence.
    In that case Weekly and Daily, Weekly and Weekly, Daily and Daily can produce a common event in other case there is no common event.
    `MonthlyOnFirstWeekday` and `MonthlyOnDate` may not coincide if both events are on start date.
 */
fun canIntersect(event1: EventCounter, event2: EventCounter): Boolean {
    // Dispatches on the first counter's frequency kind. Many helpers settle a pair by calling the
    // helper of the other kind with swapped arguments. A true result means an intersection is
    // possible, not that one exists within any given range.
    return when (event1.frequency) {
        is RecurrenceRuleFreq.Daily -> canDailyIntersect(event1, event2)
        is RecurrenceRuleFreq.Weekly -> canWeeklyIntersect(event1, event2)
        is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> canMonthlyOnWeekdayIntersect(event1, event2)
        is RecurrenceRuleFreq.MonthlyOnLastWeekday -> canMonthlyOnLastWeekdayIntersect(event1, event2)
        is RecurrenceRuleFreq.MonthlyOnDate -> canMonthlyOnDateIntersect(event1, event2)
        is RecurrenceRuleFreq.MonthlyOnStartDate -> canMonthlyOnStartDateIntersect(event1, event2)
        is RecurrenceRuleFreq.Yearly -> canYearlyIntersect(event1, event2)
    }
}

/**
 * Daily against a monthly or yearly rule is always treated as possible; the stepping loop in
 * calcIntersectionDate decides the actual date.
 */
private fun canDailyIntersect(event1: EventCounter, event2: EventCounter): Boolean {
    val freq1 = event1.frequency
    val freq2 = event2.frequency
    val date1 = event1.currentDate
    val date2 = event2.currentDate
    require(freq1 is RecurrenceRuleFreq.Daily)
    return when (freq2) {
        is RecurrenceRuleFreq.Daily -> {
            // {date1, date1 - freq1, date1 - freq1*2, date1 - freq1*3,...}
            // {date2, date2 - freq2, date2 - freq2*2, date2 - freq2*3,...}
            // we can find common element iff daysBetween(date1, date2) multiple of gcd(freq1.interval, freq2.interval)
            val daysDiffMod = daysBetween(date1, date2).absoluteValue
            // Example: every 4 days from the 1st and every 6 days from the 3rd gives a difference
            // of 2. gcd(4, 6) = 2 divides it, so a shared day may exist; a difference of 3 would
            // rule one out.
            canIntersect(daysDiffMod, freq1.interval, freq2.interval)
        }
        is RecurrenceRuleFreq.Weekly -> {
            // A daily interval that is a multiple of 7 always lands on one weekday. That weekday
            // must be in the weekly rule, and the week offsets must match. For example, every 14
            // days is compared as every 2 weeks. Any other daily interval cycles through all
            // weekdays, so the answer is true.
            if (freq1.interval % 7 == 0) {
                // just check reduces to event with freq freq1.interval = 1 and some `freq2.weekdays`
                if (date1.weekday in event2.weekdays) {
                    val date1Weekstart = date1.weekStart()
                    val date2Weekstart = date2.weekStart()
                    // Both dates are week starts, so the day difference is an exact multiple of 7.
                    val weeksDiff = daysBetween(date1Weekstart, date2Weekstart).absoluteValue / 7
                    canIntersect(weeksDiff, freq1.interval / 7, freq2.interval)
                } else false
            } else true
        }
        is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> true
        is RecurrenceRuleFreq.MonthlyOnLastWeekday -> true
        is RecurrenceRuleFreq.MonthlyOnDate -> true
        is RecurrenceRuleFreq.MonthlyOnStartDate -> true
        is RecurrenceRuleFreq.Yearly -> true
    }
}

/**
 * Weekly pairs need a shared weekday, and their week-start distance must divide by the gcd of the
 * intervals. Weekly against first or last weekday of month only checks for a shared weekday.
 * Weekly against date-based rules is always treated as possible.
 */
private fun canWeeklyIntersect(event1: EventCounter, event2: EventCounter): Boolean {
    val freq1 = event1.frequency
    val freq2 = event2.frequency
    val date1 = event1.currentDate
    val date2 = event2.currentDate
    require(freq1 is RecurrenceRuleFreq.Weekly)
    return when (freq2) {
        is RecurrenceRuleFreq.Daily -> canDailyIntersect(event2, event1)
        is RecurrenceRuleFreq.Weekly -> {
            if (event1.haveCommonWeekdays(event2)) {
                val date1Weekstart = date1.weekStart()
                val date2Weekstart = date2.weekStart()
                val weeksDiff = daysBetween(date1Weekstart, date2Weekstart).absoluteValue / 7
                // so we're searching merge point of (d - i*freq1.interval) and (d - j*freq2.interval) sequences
                canIntersect(weeksDiff, freq1.interval, freq2.interval)
            } else false
        }
        is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> {
            event1.haveCommonWeekdays(event2)
        }
        is RecurrenceRuleFreq.MonthlyOnLastWeekday -> {
            event1.haveCommonWeekdays(event2)
        }
        is RecurrenceRuleFreq.MonthlyOnDate -> true
        is RecurrenceRuleFreq.MonthlyOnStartDate -> true
        is RecurrenceRuleFreq.Yearly -> true
    }
}

/**
 * When the counter is relative (Next or Prev), its dates do not sit on its own rule's weekday.
 * Only a shared weekday, or a partner with no weekdays, is checked then. Otherwise shift is
 * compared with the week index (day - 1) / 7, which maps days 1..7 to 0, 8..14 to 1, 15..21 to 2,
 * 22..28 to 3 and 29..31 to 4.
 */
private fun canMonthlyOnWeekdayIntersect(event1: EventCounter, event2: EventCounter): Boolean {
    val freq1 = event1.frequency
    val freq2 = event2.frequency
    val date1 = event1.currentDate
    val date2 = event2.currentDate
    require(freq1 is RecurrenceRuleFreq.MonthlyOnFirstWeekday)
    val freq1Relativity = event1.relativity
    val hasCommonWeekdaysWithFreq2 = event1.haveCommonWeekdays(event2)
    if (freq1Relativity != RelativeDate.Same) {
        return hasCommonWeekdaysWithFreq2 || event2.weekdays.isEmpty()
    }
    return when (freq2) {
        is RecurrenceRuleFreq.Daily -> canDailyIntersect(event2, event1)
        is RecurrenceRuleFreq.Weekly -> canWeeklyIntersect(event2, event1)
        is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> {
            val monthsDiffMod = monthsBetween(date1.monthStart(), date2.monthStart()).absoluteValue
            freq1.shift == freq2.shift && hasCommonWeekdaysWithFreq2 &&
                    canIntersect(monthsDiffMod, freq1.interval, freq2.interval)
        }
        is RecurrenceRuleFreq.MonthlyOnLastWeekday -> {
            val monthsDiffMod = monthsBetween(date1.monthStart(), date2.monthStart()).absoluteValue
            // A last weekday of a month always falls on day 22 or later, so only a week index of 3
            // or more can coincide with it.
            freq1.shift > 2 && hasCommonWeekdaysWithFreq2 &&
                    canIntersect(monthsDiffMod, freq1.interval, freq2.interval)
        }
        is RecurrenceRuleFreq.MonthlyOnDate -> {
            val monthsDiffMod = monthsBetween(date1.monthStart(), date2.monthStart()).absoluteValue
            // Example: day 15 has index (15 - 1) / 7 = 2, so only a rule with shift 2 can meet it.
            // Weekdays are not compared in this branch.
            freq1.shift == (freq2.day - 1) / 7 &&
                    canIntersect(monthsDiffMod, freq1.interval, freq2.interval)
        }
        is RecurrenceRuleFreq.MonthlyOnStartDate -> {
            val monthsDiffMod = monthsBetween(date1.monthStart(), date2.monthStart()).absoluteValue
            // For start-date and yearly partners, the day of month is taken from that counter's
            // current date.
            freq1.shift == (date2.dayOfMonth - 1) / 7 &&
                    canIntersect(monthsDiffMod, freq1.interval, freq2.interval)
        }
        is RecurrenceRuleFreq.Yearly -> {
            val monthsDiffMod = monthsBetween(date1.monthStart(), date2.monthStart()).absoluteValue
            freq1.shift == (date2.dayOfMonth - 1) / 7 &&
                    canIntersect(monthsDiffMod, freq1.interval, freq2.interval)
        }
    }
}

/**
 * Mirrors canMonthlyOnWeekdayIntersect for the last weekday of a month. Against date rules it
 * requires day 22 or later, because the last weekday always lies in a month's final seven days.
 * Two last-weekday rules need the same weekday and compatible month distances.
 */
private fun canMonthlyOnLastWeekdayIntersect(event1: EventCounter, event2: EventCounter): Boolean {
    val freq1 = event1.frequency
    val freq2 = event2.frequency
    val date1 = event1.currentDate
    val date2 = event2.currentDate
    require(freq1 is RecurrenceRuleFreq.MonthlyOnLastWeekday)
    val freq1Relativity = event1.relativity
    val hasCommonWeekdaysWithFreq2 = event1.haveCommonWeekdays(event2)
    if (freq1Relativity != RelativeDate.Same) {
        return hasCommonWeekdaysWithFreq2 || event2.weekdays.isEmpty()
    }
    return when (freq2) {
        is RecurrenceRuleFreq.Daily -> canDailyIntersect(event2, event1)
        is RecurrenceRuleFreq.Weekly -> canWeeklyIntersect(event2, event1)
        is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> {
            canMonthlyOnWeekdayIntersect(event2, event1)
        }
        is RecurrenceRuleFreq.MonthlyOnLastWeekday -> {
            val monthsDiffMod = monthsBetween(date1.monthStart(), date2.monthStart()).absoluteValue
            freq1.weekday == freq2.weekday &&
                    canIntersect(monthsDiffMod, freq1.interval, freq2.interval)
        }
        is RecurrenceRuleFreq.MonthlyOnDate -> {
            val monthsDiffMod = monthsBetween(date1.monthStart(), date2.monthStart()).absoluteValue
            freq2.day >= 22 && canIntersect(monthsDiffMod, freq1.interval, freq2.interval)
        }
        is RecurrenceRuleFreq.MonthlyOnStartDate -> {
            val monthsDiffMod = monthsBetween(date1.monthStart(), date2.monthStart()).absoluteValue
            date2.dayOfMonth >= 22 && canIntersect(monthsDiffMod, freq1.interval, freq2.interval)
        }
        is RecurrenceRuleFreq.Yearly -> {
            val monthsDiffMod = monthsBetween(date1.monthStart(), date2.monthStart()).absoluteValue
            date2.dayOfMonth >= 22 && canIntersect(monthsDiffMod, freq1.interval, freq2.interval)
        }
    }
}

/**
 * A relative counter's dates sit one relativity step away from the rule's day. Near month edges
 * (day 28 or later with Next, day 1 with Prev) the shifted day depends on month length, so the
 * answer is simply true. Otherwise the day is shifted by relativity.dateShift, and a counter built
 * on the shifted rule is compared instead.
 */
private fun canMonthlyOnDateIntersect(event1: EventCounter, event2: EventCounter): Boolean {
    val freq1 = event1.frequency
    val freq2 = event2.frequency
    val date1 = event1.currentDate
    val date2 = event2.currentDate
    require(freq1 is RecurrenceRuleFreq.MonthlyOnDate)
    val freq1Relativity = event1.relativity
    if (freq1Relativity == RelativeDate.Next && freq1.day >= 28 ||
        freq1Relativity == RelativeDate.Prev && freq1.day == 1
    ) {
        return true
    }
    val shiftedFreq1 = RecurrenceRuleFreq.MonthlyOnDate(freq1.day + freq1Relativity.dateShift, freq1.interval)
    val shiftedDate1 = RegularEventCounter(shiftedFreq1, date1)
    return when (freq2) {
        is RecurrenceRuleFreq.Daily -> canDailyIntersect(event2, shiftedDate1)
        is RecurrenceRuleFreq.Weekly -> canWeeklyIntersect(event2, shiftedDate1)
        is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> {
            canMonthlyOnWeekdayIntersect(event2, shiftedDate1)
        }
        is RecurrenceRuleFreq.MonthlyOnLastWeekday -> {
            canMonthlyOnLastWeekdayIntersect(event2, shiftedDate1)
        }
        is RecurrenceRuleFreq.MonthlyOnDate -> {
            //{day + freq1.interval * x}
            //{day + freq2.interval * y}
            //day + freq1.interval * x1 == day + freq2.interval * y1 iff (freq1.interval * x1 - freq2.interval * y1) % gcd(freq1.interval, freq2.interval) == 0
            val monthsDiffMod = monthsBetween(date1.monthStart(), date2.monthStart()).absoluteValue
            // Two day-of-month rules meet only on the same shifted day, in months whose distance
            // divides by the gcd of the intervals.
            shiftedFreq1.day == freq2.day &&
                    canIntersect(monthsDiffMod, freq1.interval, freq2.interval)
        }
        is RecurrenceRuleFreq.MonthlyOnStartDate -> {
            val monthsDiffMod = monthsBetween(date1.monthStart(), date2.monthStart()).absoluteValue
            shiftedFreq1.day == date2.dayOfMonth &&
                    canIntersect(monthsDiffMod, freq1.interval, freq2.interval)
        }
        is RecurrenceRuleFreq.Yearly -> {
            // Against a yearly rule only the day of month is compared; months and intervals are
            // not checked.
            shiftedFreq1.day == date2.dayOfMonth
        }
    }
}

/**
 * The edge test uses the current date shifted by the relativity, for the same month-length reason
 * as canMonthlyOnDateIntersect. The start-date and yearly branches compare the unshifted days of
 * month of the two current dates.
 */
private fun canMonthlyOnStartDateIntersect(event1: EventCounter, event2: EventCounter): Boolean {
    val freq1 = event1.frequency
    val freq2 = event2.frequency
    val date1 = event1.currentDate
    val date2 = event2.currentDate
    require(freq1 is RecurrenceRuleFreq.MonthlyOnStartDate)
    val shiftedStartDate1dayOfMonth = date1.plusDays(event1.relativity.dateShift).dayOfMonth
    if (event1.relativity == RelativeDate.Next && shiftedStartDate1dayOfMonth >= 28 ||
        event1.relativity == RelativeDate.Prev && shiftedStartDate1dayOfMonth == 1
    ) {
        return true
    }
    return when (freq2) {
        is RecurrenceRuleFreq.Daily -> canDailyIntersect(event2, event1)
        is RecurrenceRuleFreq.Weekly -> canWeeklyIntersect(event2, event1)
        is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> {
            canMonthlyOnWeekdayIntersect(event2, event1)
        }
        is RecurrenceRuleFreq.MonthlyOnLastWeekday -> {
            canMonthlyOnLastWeekdayIntersect(event2, event1)
        }
        is RecurrenceRuleFreq.MonthlyOnDate -> {
            canMonthlyOnDateIntersect(event2, event1)
        }
        is RecurrenceRuleFreq.MonthlyOnStartDate -> {
            val monthsDiffMod = monthsBetween(date1.monthStart(), date2.monthStart()).absoluteValue
            date1.dayOfMonth == date2.dayOfMonth &&
                    canIntersect(monthsDiffMod, freq1.interval, freq2.interval)
        }
        is RecurrenceRuleFreq.Yearly -> {
            date1.dayOfMonth == date2.dayOfMonth
        }
    }
}

/**
 * With a relative counter, a date next to the end of February moves across a month boundary
 * depending on leap years. Those cases return true without further checks. Two yearly rules need
 * the same day and month; their intervals are not compared.
 */
private fun canYearlyIntersect(event1: EventCounter, event2: EventCounter): Boolean {
    val freq1 = event1.frequency
    val freq2 = event2.frequency
    val date1 = event1.currentDate
    val date2 = event2.currentDate
    require(freq1 is RecurrenceRuleFreq.Yearly)
    val freq1Relativity = event1.relativity
    val date1Shifted = date1.plusDays(event1.relativity.dateShift)
    if (freq1Relativity == RelativeDate.Next && date1Shifted.dayOfMonth == 28 && date1Shifted.month == 2 ||
        freq1Relativity == RelativeDate.Prev && (date1Shifted.dayOfMonth == 1 && date1Shifted.month == 3 || date1Shifted.dayOfMonth == 29 && date1Shifted.month == 2)
    ) {
        return true
    }
    return when (freq2) {
        is RecurrenceRuleFreq.Daily -> canDailyIntersect(event2, event1)
        is RecurrenceRuleFreq.Weekly -> canWeeklyIntersect(event2, event1)
        is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> canMonthlyOnWeekdayIntersect(event2, event1)
        is RecurrenceRuleFreq.MonthlyOnLastWeekday -> canMonthlyOnLastWeekdayIntersect(event2, event1)
        is RecurrenceRuleFreq.MonthlyOnDate -> canMonthlyOnDateIntersect(event2, event1)
        is RecurrenceRuleFreq.MonthlyOnStartDate -> canMonthlyOnStartDateIntersect(event2, event1)
        is RecurrenceRuleFreq.Yearly -> {
            date1.dayOfMonth == date2.dayOfMonth && date1.month == date2.month
        }
    }
}

/**
 * Returns the first date shared by both counters within datesInterval, or null. Both counters are
 * moved in the process, including the caller's `second`. The counter with the larger
 * frequencyOrder leads as master.
 */
internal fun calcIntersectionDate(first: EventCounter, second: RegularEventCounter, datesInterval: DatesInterval): JodaDate? {
    if (!canIntersect(first, second)) {
        return null
    }
    val master: EventCounter
    val slave: EventCounter
    if (first.frequencyOrder > second.frequencyOrder) {
        master = first
        slave = second
    } else {
        master = second
        slave = first
    }
    // Both counters first move to their first occurrence from the interval start; the loop then
    // only moves forward.
    master.toNextEventAfterDate(datesInterval.start)
    slave.toNextEventAfterDate(datesInterval.start)
    // Each round jumps the slave to the master's date. They match only if that date is itself a
    // slave occurrence, which the loop needs toNextEventAfterDate to allow. Otherwise the master
    // steps once. After 100 master steps the search gives up with null, even if a shared date
    // comes later.
    for (i in 1..100) {
        slave.toNextEventAfterDate(master.currentDate)
        val newSlaveDate = slave.currentDate
        if (master.currentDate == newSlaveDate) {
            // The first shared date decides the result: if it lies outside the interval, null is
            // returned instead of searching on.
            return if (datesInterval.contains(newSlaveDate)) newSlaveDate else null
        } else {
            master.toNextEvent()
        }
    }
    return null
}

/**
 * Absolute difference, so the result is never negative even when end precedes start.
 */
fun CalendarEventSpec.durationInMinutes(): Int = minutesDifferenceAbs(end, start)

/**
 * Null when lastOccurrenceStart gives null; otherwise the last start plus the event's duration.
 */
fun CalendarEventSpec.lastOccurrenceEnd(): JodaDateTime? = lastOccurrenceStart(this)?.plusMinutes(durationInMinutes())

/**
 * False when there is no last occurrence end; true only once that end is strictly before now.
 */
fun CalendarEventSpec.hasEnded(): Boolean {
    val lastOccurrenceEnd = lastOccurrenceEnd()
    return lastOccurrenceEnd != null && lastOccurrenceEnd < aNow
}

/**
 * Usable where event has a regular schedule, but we are interested only in the part of it starting from `startDate`.
 */
fun CalendarEventSpec.regularMeetingStart(startDate: JodaDate? = null): MeetingStart {
    // Falls back to the spec's own start when no date is given or startTimeAtDay yields null. The
    // interval still runs from the first start to the last occurrence end.
    val startTime = if (startDate != null) startTimeAtDay(startDate) ?: start else start
    return MeetingStart(startTime, TimeInterval(start, lastOccurrenceEnd()))
}

/**
 * Overlap must have positive length: 10..20 and 20..30 only touch, so realStart 20 is not below
 * realEnd 20 and the result is false. A single-point range never intersects anything.
 */
fun <T : Comparable<T>> ClosedRange<T>.intersects(range: ClosedRange<T>): Boolean {
    val realStart = maxOf(start, range.start)
    val realEnd = minOf(endInclusive, range.endInclusive)
    return realStart < realEnd
}

/**
 * Needs at least one argument; with none, maxWith yields null and the !! throws.
 */
internal fun maxTime(vararg times: JodaDateTime) = times.maxWith(timeComparator)!!

/**
 * Needs at least one argument; with none, minWith yields null and the !! throws.
 */
internal fun minTime(vararg times: JodaDateTime) = times.minWith(timeComparator)!!

/**
 * Walks back one day at a time to the day numbered 0, at most six steps; a date already numbered 0
 * is returned as is.
 */
internal fun JodaDate.weekStart(): JodaDate {
    var cur = this
    while (cur.weekday.orderNumber != 0) {
        cur = cur.plusDays(-1)
    }
    return cur
}

/**
 * True when gcd(interval1, interval2) divides diff. For example, intervals 4 and 6 with a diff of
 * 10 give true, and a diff of 3 gives false. A diff of 0 always passes.
 */
private fun canIntersect(diff: Int, interval1: Int, interval2: Int) = diff % Math.gcd(interval1, interval2) == 0
