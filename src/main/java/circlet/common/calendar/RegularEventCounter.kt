/*
 * Walks forward through the occurrence dates of one recurrence rule, beginning at its start date.
 * The mutable date is the cursor: toNextEvent advances it by one occurrence with next(), while
 * toNextEventAfterDate first jumps it forward in whole intervals with leapTo, steps once more if
 * the jump left a non-matching date, and then steps until it reaches the target. isDateCorrect
 * tests a date against the rule and checks the result of that search.
 */
package circlet.common.calendar

import circlet.common.calendar.RecurrenceRuleFreq.Daily
import circlet.common.calendar.RecurrenceRuleFreq.MonthlyOnDate
import circlet.common.calendar.RecurrenceRuleFreq.MonthlyOnFirstWeekday
import circlet.common.calendar.RecurrenceRuleFreq.MonthlyOnLastWeekday
import circlet.common.calendar.RecurrenceRuleFreq.MonthlyOnStartDate
import circlet.common.calendar.RecurrenceRuleFreq.Weekly
import circlet.common.calendar.RecurrenceRuleFreq.Yearly
import circlet.platform.api.JodaDate
import circlet.platform.api.Weekday
import circlet.platform.api.daysBetween
import circlet.platform.api.dayOfMonth
import circlet.platform.api.getLastMonthDay
import circlet.platform.api.month
import circlet.platform.api.weekday
import circlet.platform.api.monthsBetween
import circlet.platform.api.plusDays
import circlet.platform.api.plusMonths
import circlet.platform.api.plusYears
import circlet.platform.api.weekday
import circlet.platform.api.withDay

class RegularEventCounter(val freq: RecurrenceRuleFreq, val startDate: JodaDate) : EventCounter {
    /**
     * Cursor shared by the stepping methods; RelativeEventCounter reads it directly.
     */
    var date: JodaDate = startDate

    override fun toNextEvent() {
        date = next()
    }

    override fun toNextEventAfterDate(targetDate: JodaDate) {

        // leapTo never passes targetDate, but for monthly and yearly rules it lands on day 1 of a
        // month, which is often not an occurrence, so one next() moves it onto a real occurrence.
        date = leapTo(targetDate)
        if (!isDateCorrect(date)) {
            date = next()
        }

        // Stops at the first stepped date on or after targetDate, so a date equal to the target
        // counts.
        while (date < targetDate) {
            date = next()
        }

        require(isDateCorrect(date)) {
            "Event counter has switched to an incorrect date. Frequency: $freq, start date: $startDate, date: $date"
        }
    }

    /**
     * Daily example: start Jan 1, interval 3, Jan 7 gives 6 % 3 == 0 and matches, while Jan 8 does
     * not. Weekly checks only the weekday, not which week of the interval.
     */
    private fun isDateCorrect(date: JodaDate): Boolean =
        when (freq) {
            is Daily -> daysBetween(startDate, date) % freq.interval == 0
            is Weekly -> freq.weekdays.contains(date.weekday)
            is MonthlyOnFirstWeekday -> freq.weekday == date.weekday && getWeekdayShift(date) == freq.shift
            is MonthlyOnLastWeekday -> freq.weekday == date.weekday && date.dayOfMonth >= (date.getLastMonthDay() - 7)
            is MonthlyOnDate -> freq.day == date.dayOfMonth
            is MonthlyOnStartDate -> startDate.dayOfMonth == date.dayOfMonth
            is Yearly -> startDate.dayOfMonth == date.dayOfMonth && startDate.month == date.month
        }

    override val currentDate: JodaDate
        get() = date

    // Jumps forward towards toDate by whole intervals without passing it
    private fun leapTo(toDate: JodaDate): JodaDate {
        if (toDate <= date) return date

        return when (freq) {
            is Daily -> {
                val daysDiff = daysBetween(date, toDate)
                // Rounds the gap down to whole intervals: cursor Jan 1, interval 3, target Jan 11
                // gives 10 / 3 = 3 intervals, landing on Jan 10.
                date.plusDays(freq.interval * (daysDiff / freq.interval))
            }
            is Weekly -> {
                val daysDiff = daysBetween(date, toDate)
                // Same rounding in weeks: interval 2 and a 30-day gap give 30 / 14 = 2, so 28 days
                // forward.
                date.plusDays(7 * freq.interval * (daysDiff / (7 * freq.interval)))
            }
            is MonthlyOnFirstWeekday -> {
                val monthsDiff = monthsBetween(date, toDate)
                // In the same month the cursor stays; otherwise it moves to day 1 of a month a
                // whole number of intervals ahead, and the caller resumes stepping from there.
                if (monthsDiff == 0) date else date.withDay(1).plusMonths(freq.interval * (monthsDiff / freq.interval))
            }
            is MonthlyOnLastWeekday -> {
                val monthsDiff = monthsBetween(date, toDate)
                val leap = freq.interval * (monthsDiff / freq.interval)
                // Lands on day 1 one interval before the landed month, so that next() yields the
                // landed month's occurrence.
                if (leap == 0) date else date.withDay(1).plusMonths(leap - freq.interval)
            }
            is MonthlyOnDate -> {
                val monthsDiff = monthsBetween(date, toDate)
                if (monthsDiff == 0) date else date.withDay(1).plusMonths(freq.interval * (monthsDiff / freq.interval))
            }
            is MonthlyOnStartDate -> {
                val monthsDiff = monthsBetween(date, toDate)
                if (monthsDiff == 0) date else date.withDay(1).plusMonths(freq.interval * (monthsDiff / freq.interval))
            }
            is Yearly -> {
                // Whole years come from the month gap, so a 23-month gap counts as 1 year.
                val yearsDiff = monthsBetween(date, toDate) / 12
                if (yearsDiff == 0) date else date.withDay(1).plusYears(freq.interval * (yearsDiff / freq.interval))
            }
        }
    }

    private fun next(): JodaDate {
        val start = date
        return when (freq) {
            is Daily -> start.plusDays(freq.interval)
            is Weekly -> {
                // Looks for a listed weekday later in the same week, using each ordinal as a day
                // offset from weekStart().
                for (i in start.weekday.ordinal + 1..6) {
                    if (freq.weekdays.contains(i.weekday())) return start.weekStart().plusDays(i)
                }
                // With no later day this week, jumps interval weeks ahead from the week start and
                // takes the earliest listed weekday there.
                val next = start.weekStart().plusDays(7 * freq.interval)
                for (i in 0..6) {
                    if (freq.weekdays.contains(i.weekday())) return next.plusDays(i)
                }
                error("unexpected next for $freq")
            }
            is MonthlyOnFirstWeekday -> {
                calcNextMonthlyOnWeekday(start, freq)
            }
            is MonthlyOnLastWeekday -> {
                // Last day of the month interval months after the cursor's month: cursor in March
                // with interval 1 gives May 1 minus one day, April 30; the loop then walks back at
                // most six days to the wanted weekday.
                val ret = start.monthStart().plusMonths(freq.interval + 1).plusDays(-1)
                for (i in 0..6) {
                    val day = ret.plusDays(-i)
                    if (day.weekday == freq.weekday)
                        return day
                }
                error("unexpected next for $freq")
            }
            is MonthlyOnDate -> {
                start.toNextDateWithMonthDay(freq.day, freq.interval)
            }
            is MonthlyOnStartDate -> {
                start.toNextDateWithMonthDay(startDate.dayOfMonth, freq.interval)
            }
            is Yearly -> {
                start.toNextYearWithYearDay(startDate.dayOfMonth, startDate.month, freq.interval)
            }
        }
    }

    /**
     * Uses the month's first matching weekday plus shift weeks, so shift 1 means the second one.
     * If that falls outside the month or not after start, it retries from day 1 interval months
     * later.
     */
    private fun calcNextMonthlyOnWeekday(start: JodaDate, freq: MonthlyOnFirstWeekday): JodaDate {
        val currentMonthStart = start.monthStart()
        val weekday = getFirstWeekdayInMonth(currentMonthStart, freq.weekday).plusDays(7 * freq.shift)
        if (weekday.month == currentMonthStart.month && weekday > start) return weekday
        else return calcNextMonthlyOnWeekday(currentMonthStart.plusMonths(freq.interval), freq)
    }

    /**
     * Zero-based count of earlier same weekdays in the month: day 15 whose weekday first occurs on
     * day 1 gives 14 / 7 = 2.
     */
    private fun getWeekdayShift(date: JodaDate): Int {
        val firstWeekday = getFirstWeekdayInMonth(date, date.weekday)
        val daysBetween = date.dayOfMonth - firstWeekday.dayOfMonth
        return daysBetween / 7
    }

    private fun getFirstWeekdayInMonth(date: JodaDate, weekday: Weekday): JodaDate {
        val firstDay = date.monthStart()
        for (i in 0..6) {
            val day = firstDay.plusDays(i)
            if (day.weekday == weekday) return day
        }
        error("can't get first $weekday relative to $date")
    }

    /**
     * Only weekday-based rules report weekdays; all other rules give an empty list.
     */
    override val weekdays: List<Weekday>
        get() {
            if (freq is Weekly) {
                return freq.weekdays
            } else if (freq is MonthlyOnFirstWeekday) {
                return listOf(freq.weekday)
            } else if (freq is MonthlyOnLastWeekday) {
                return listOf(freq.weekday)
            }
            return emptyList()
        }

    override val frequency: RecurrenceRuleFreq
        get() = freq

    override val relativity: RelativeDate
        get() = RelativeDate.Same
}
