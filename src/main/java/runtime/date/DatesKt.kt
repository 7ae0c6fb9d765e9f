/*
 * Formats Joda-Time dates, date-times and ranges as display strings, picking finer or coarser
 * output by comparing with a reference now. Epoch-millisecond overloads build values in the
 * default time zone and pass them to the DateTime and LocalDate versions, which hold the selection
 * rules. Most formatters are built once as top-level values, but the TABLE and COMPACT patterns
 * are built on each call. It also converts TimeOfDay values and sets the default time zone.
 */
package runtime.date

import java.util.TimeZone
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Duration
import org.joda.time.LocalDate
import org.joda.time.LocalTime
import org.joda.time.format.DateTimeFormat
import runtime.stringUtils.Symbols

fun setDefaultLocale(name: String) {
    // Intentionally does nothing
}

/**
 * Returns null instead of the exception Joda throws for an unknown or malformed id; every
 * Throwable is caught.
 */
fun dateTimeZoneForIdOrNull(id: String): DateTimeZone? {
    return try {
        DateTimeZone.forID(id)
    }
    catch (throwable: Throwable) {
        null
    }
}

/**
 * YYYY is Joda's year of era, and a single d is not zero-padded, so day 5 prints as 5.
 */
private val dateFormatter = DateTimeFormat.forPattern("d${Symbols.Nbsp}MMM${Symbols.Nbsp}YYYY")
private val withoutYearDateFormatter = DateTimeFormat.forPattern("d${Symbols.Nbsp}MMM")
private val dayOnlyDateFormatter = DateTimeFormat.forPattern("d")
private val fullDateTimeFormatter = DateTimeFormat.forPattern("d${Symbols.Nbsp}MMM${Symbols.Nbsp}YYYY HH:mm")
private val timeOnlyFormatter = DateTimeFormat.forPattern("HH:mm")
private val fullWithoutYearDateTimeFormatter = DateTimeFormat.forPattern("d${Symbols.Nbsp}MMM HH:mm")

/**
 * Both instants become local dates in the default zone, so the year test uses local calendar
 * years.
 */
fun formatDate(epochMillis: Long, nowMillis: Long? = null): String {
    val now = nowMillis?.let(::DateTime) ?: DateTime.now()
    val dateTime = DateTime(epochMillis)
    return formatDate(dateTime.toLocalDate(), now.toLocalDate())
}

/**
 * Drops the year only when both dates share it; any other year gets the full day, month and year
 * form.
 */
fun formatDate(dateTime: LocalDate, now: LocalDate): String {
    return if (dateTime.year == now.year) {
        withoutYearDateFormatter.print(dateTime)
    }
    else {
        formatFullDate(dateTime)
    }
}

fun formatFullDate(dateTime: LocalDate): String {
    return dateFormatter.print(dateTime)
}

fun formatDateTime(epochMillis: Long, mode: DateTimeMode = DateTimeMode.DEFAULT, nowMillis: Long? = null): String {
    val now = nowMillis?.let(::DateTime) ?: DateTime.now()
    val dateTime = DateTime(epochMillis)
    return formatDateTime(dateTime, mode, now)
}

/**
 * Branches are tried in order and the first match wins. A dateTime after now prints in full in
 * every mode.
 */
fun formatDateTime(dateTime: DateTime, mode: DateTimeMode, now: DateTime): String {
    if (now.isBefore(dateTime)) {
        return fullDateTimeFormatter.print(dateTime)
    }
    // Duration fields truncate: 59 seconds gives 0 minutes, so "just now", and 90 seconds gives 1
    // minute, so "1m ago".
    val duration = Duration(dateTime, now)
    return when {
        mode.isDefault && duration.standardMinutes < 1 -> {
            "just now"
        }
        mode.isDefault && duration.standardHours < 1 -> {
            "${duration.standardMinutes}m${Symbols.Nbsp}ago"
        }
        // Reached only after an hour has passed. A time 3 hours ago on the same day prints as
        // HH:mm only.
        mode.isDefault && dateTime.withTimeAtStartOfDay() == now.withTimeAtStartOfDay() -> {
            timeOnlyFormatter.print(dateTime)
        }
        mode.isDefault && dateTime.year == now.year -> {
            fullWithoutYearDateTimeFormatter.print(dateTime)
        }
        // TABLE zero-pads the day (dd), unlike the DEFAULT formatters, and adds the year only
        // outside the current year.
        mode.isTable && dateTime.year == now.year -> {
            DateTimeFormat.forPattern("dd${Symbols.Nbsp}MMM HH:mm").print(dateTime)
        }
        mode.isTable -> {
            DateTimeFormat.forPattern("dd${Symbols.Nbsp}MMM${Symbols.Nbsp}YYYY HH:mm").print(dateTime)
        }
        // COMPACT shows the time alone only for the same day of the same year.
        mode.isCompact && dateTime.dayOfYear() == now.dayOfYear() && dateTime.year() == now.year() -> {
            DateTimeFormat.forPattern("HH:mm").print(dateTime)
        }
        // Week number is paired with the week-based year, so the same week in another year does not match.
        mode.isCompact && dateTime.weekOfWeekyear() == now.weekOfWeekyear() && dateTime.weekyear() == now.weekyear() -> {
            // Within the same week, only the abbreviated weekday name is shown.
            DateTimeFormat.forPattern("E").print(dateTime)
        }
        // A date under 120 days old keeps month and day even across a year boundary: 30 days ago
        // in the previous year gives 30 < 120, so it prints MMM dd.
        mode.isCompact && (dateTime.year() == now.year() || duration.standardDays < 120) -> {
            DateTimeFormat.forPattern("MMM${Symbols.Nbsp}dd").print(dateTime)
        }
        mode.isCompact -> {
            // Other-year dates 120 or more days old show only the year.
            DateTimeFormat.forPattern("YYYY").print(dateTime)
        }
        else -> {
            // Only DEFAULT dates from another year reach here, because the TABLE and COMPACT
            // chains each end with an unconditional branch.
            fullDateTimeFormatter.print(dateTime)
        }
    }
}

fun formatFullDateTime(epochMillis: Long): String {
    // Prints the millis in the default time zone.
    return fullDateTimeFormatter.print(epochMillis)
}

fun formatFullDateTime(dateTime: DateTime): String {
    // Passes only the millis, so any zone carried by dateTime is ignored.
    return formatFullDateTime(dateTime.millis)
}

fun formatTimeSpan(from: Long, to: Long): String {
    val nowDate = LocalDate()
    val fromDate = LocalDate(from)
    val toDate = LocalDate(to)
    // The year is printed only when the span starts outside the current year, and the end date
    // uses the same choice.
    val mainFormat = if (nowDate.year != fromDate.year) dateFormatter else withoutYearDateFormatter
    return when {
        fromDate.year != toDate.year -> {
            "${mainFormat.print(fromDate)}${DateFormatSeparators.endashSpaced}${mainFormat.print(toDate)}"
        }
        fromDate.monthOfYear() != toDate.monthOfYear() -> {
            "${withoutYearDateFormatter.print(fromDate)}${DateFormatSeparators.endashSpaced}${mainFormat.print(toDate)}"
        }
        // Same month and year but different days print as a bare start day, an unspaced en dash,
        // then the end date, for example "3–7 Mar".
        fromDate.dayOfMonth != toDate.dayOfMonth -> {
            "${dayOnlyDateFormatter.print(fromDate)}${DateFormatSeparators.endash}${mainFormat.print(toDate)}"
        }
        else -> {
            // A span within one day prints as that single date.
            mainFormat.print(fromDate)
        }
    }
}

/**
 * Unlike formatTimeSpan, always shows the year on the end date and uses the spaced dash, for
 * example "3 – 7 Mar" followed by the year.
 */
fun formatDateSpan(from: Long, to: Long) : String {
    val start = LocalDate(from)
    val end = LocalDate(to)

    return when {
        start.year == end.year && start.dayOfYear == end.dayOfYear -> dateFormatter.print(start)
        start.year == end.year && start.monthOfYear == end.monthOfYear ->
            "${dayOnlyDateFormatter.print(start)}${DateFormatSeparators.endashSpaced}${dateFormatter.print(end)}"
        start.year == end.year ->
            "${withoutYearDateFormatter.print(start)}${DateFormatSeparators.endashSpaced}${dateFormatter.print(end)}"
        else ->
            "${dateFormatter.print(start)}${DateFormatSeparators.endashSpaced}${dateFormatter.print(end)}"
    }
}

fun setDefaultTimeZone(name: String){
    // Sets the JVM-wide java.util.TimeZone default; TimeZone.getTimeZone gives GMT for an
    // unrecognized name.
    TimeZone.setDefault(TimeZone.getTimeZone(name))
}

fun LocalDate.toDateTime(timeOfDay: TimeOfDay, timezone: DateTimeZone? = null): DateTime {
    // Hour 24 means end of day and maps to the next day's start, since LocalTime accepts hours
    // 0–23 only; missing seconds count as zero.
    return if (timeOfDay.hours == 24) {
        plusDays(1).toDateTimeAtStartOfDay(timezone)
    } else {
        toDateTime(LocalTime(timeOfDay.hours, timeOfDay.minutes, timeOfDay.seconds ?: 0), timezone)
    }
}

fun DateTime.withTime(timeOfDay: TimeOfDay): DateTime {
    // Same hour-24 rule as above, keeping this DateTime's zone.
    return if (timeOfDay.hours == 24) {
        plusDays(1).withTimeAtStartOfDay()
    } else {
        withTime(LocalTime(timeOfDay.hours, timeOfDay.minutes, timeOfDay.seconds ?: 0))
    }
}

/**
 * Only hour and minute are passed, so seconds are dropped, and hourOfDay never yields 24.
 */
fun DateTime.timeOfDay() = TimeOfDay(hourOfDay, minuteOfHour)
