/*
 * Converts between weekdays and their integer numbers, titles and iCal two-letter codes, and
 * defines default weekly schedules: working hours 9 to 18 on Monday to Friday, and notification
 * hours 8 to 20 on all seven days. The day sets are derived from the schedule lists, so changing a
 * `checked` flag also changes the matching set. `convertWorkingDaysToHours` turns the per-day hour
 * counts of `Workday` entries into intervals keyed by weekday order number. `validate` checks one
 * day's interval and returns an error message, or null if the day passes.
 */
package circlet.platform.api

import runtime.Math
import runtime.date.TimeInterval
import runtime.date.TimeOfDay
import runtime.date.format
import runtime.date.validate

/**
 * MEDIUM keeps the first three characters of the long title, and SHORT keeps only its first
 * character.
 */
fun Weekday.title(format: WeekdayFormat): String {
    return when (format) {
        WeekdayFormat.LONG -> title
        WeekdayFormat.MEDIUM -> title.substring(startIndex = 0, endIndex = 3)
        WeekdayFormat.ICAL -> weekdayToICal(this)
        WeekdayFormat.SHORT -> title.first().toString()
    }
}

/**
 * `floorMod` keeps negative numbers in range, so -1 maps to 6 and gives SATURDAY, and 7 wraps to
 * SUNDAY.
 */
fun Int.weekday(): Weekday = when (Math.floorMod(this, 7)) {
    0 -> Weekday.SUNDAY
    1 -> Weekday.MONDAY
    2 -> Weekday.TUESDAY
    3 -> Weekday.WEDNESDAY
    4 -> Weekday.THURSDAY
    5 -> Weekday.FRIDAY
    6 -> Weekday.SATURDAY
    else -> error("can't calculate a weekday number $this")
}

/**
 * Matches the whole title without regard to case, and returns null for any text that matches no
 * title.
 */
fun String.weekday(): Weekday? {
    return Weekday.values().firstOrNull { it.title.equals(this, true) }
}

fun weekdayToICal(weekday: Weekday) = when (weekday) {
    Weekday.SUNDAY -> "SU"
    Weekday.MONDAY -> "MO"
    Weekday.TUESDAY -> "TU"
    Weekday.WEDNESDAY -> "WE"
    Weekday.THURSDAY -> "TH"
    Weekday.FRIDAY -> "FR"
    Weekday.SATURDAY -> "SA"
}

/**
 * Matching is case-sensitive, so "mo" gives null.
 */
fun iCalToWeekday(it: String) = when (it) {
    "SU" -> Weekday.SUNDAY
    "MO" -> Weekday.MONDAY
    "TU" -> Weekday.TUESDAY
    "WE" -> Weekday.WEDNESDAY
    "TH" -> Weekday.THURSDAY
    "FR" -> Weekday.FRIDAY
    "SA" -> Weekday.SATURDAY
    else -> null
}

val DefaultWorkingHoursInterval = TimeInterval(TimeOfDay(9), TimeOfDay(18))

val DefaultWorkingWeekHours = listOf(
    WeekDayTimeInterval(Weekday.MONDAY.orderNumber, true, DefaultWorkingHoursInterval),
    WeekDayTimeInterval(Weekday.TUESDAY.orderNumber, true, DefaultWorkingHoursInterval),
    WeekDayTimeInterval(Weekday.WEDNESDAY.orderNumber, true, DefaultWorkingHoursInterval),
    WeekDayTimeInterval(Weekday.THURSDAY.orderNumber, true, DefaultWorkingHoursInterval),
    WeekDayTimeInterval(Weekday.FRIDAY.orderNumber, true, DefaultWorkingHoursInterval),
    WeekDayTimeInterval(Weekday.SATURDAY.orderNumber, false, DefaultWorkingHoursInterval),
    WeekDayTimeInterval(Weekday.SUNDAY.orderNumber, false, DefaultWorkingHoursInterval)
)

/**
 * Holds the order numbers of the checked entries only, so Saturday and Sunday are left out.
 */
val DefaultWorkingDays : Set<Int> = DefaultWorkingWeekHours.filter { it.checked }.map { it.day }.toSet()

val DefaultNotificationHoursInterval = TimeInterval(TimeOfDay(8), TimeOfDay(20))

val DefaultNotificationWeekHours = listOf(
    WeekDayTimeInterval(Weekday.MONDAY.orderNumber, true, DefaultNotificationHoursInterval),
    WeekDayTimeInterval(Weekday.TUESDAY.orderNumber, true, DefaultNotificationHoursInterval),
    WeekDayTimeInterval(Weekday.WEDNESDAY.orderNumber, true, DefaultNotificationHoursInterval),
    WeekDayTimeInterval(Weekday.THURSDAY.orderNumber, true, DefaultNotificationHoursInterval),
    WeekDayTimeInterval(Weekday.FRIDAY.orderNumber, true, DefaultNotificationHoursInterval),
    WeekDayTimeInterval(Weekday.SATURDAY.orderNumber, true, DefaultNotificationHoursInterval),
    WeekDayTimeInterval(Weekday.SUNDAY.orderNumber, true, DefaultNotificationHoursInterval)
)

/**
 * Every entry is checked, so this set holds all seven order numbers.
 */
val DefaultNotificationDays : Set<Int> = DefaultNotificationWeekHours.filter { it.checked }.map { it.day }.toSet()

@Suppress("DEPRECATION")
fun convertWorkingDaysToHours(days: Array<Workday>, timeInterval: TimeInterval): Map<Int, TimeInterval> {
    // Non-working entries, and entries whose weekday text matches no title, are dropped. If two
    // entries name the same day, `associate` keeps the last one.
    return days.filter(Workday::working).mapNotNull { workday ->
        workday.weekday.weekday()?.let { day ->
            // each working day starts at the interval start and ends after its hours plus one, capped at 23:59
            day.orderNumber to TimeInterval(timeInterval.since, run {
                // For example, a start of 9 with 8 hours gives 18, so the interval is 9:00 to
                // 18:00. A start of 9 with 15 hours gives 25, which is capped at 23:59.
                val hoursTill = timeInterval.since.hours + workday.hours + 1
                if (hoursTill > 23) TimeOfDay(23, 59) else TimeOfDay(hoursTill)
            })
        }
    }.associate { it.first to it.second }
}

/**
 * An unchecked day is never reported, whatever its interval holds. For a checked day the start,
 * then the end, then their order are checked, and only the first failure is returned.
 */
internal fun WeekDayTimeInterval.validate(intervalName: String): String? {
    if (!checked) {
        return null
    }
    interval.since.validate()?.let { error ->
        return "$intervalName interval start ${interval.since} is invalid: $error"
    }
    interval.till.validate()?.let { error ->
        return "$intervalName interval end ${interval.till} is invalid: $error"
    }
    // Equal start and end fail too, so an empty interval counts as invalid.
    if (interval.since >= interval.till) {
        return "$intervalName period ${interval.format()} is invalid"
    }
    return null
}
