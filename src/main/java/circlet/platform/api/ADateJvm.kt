/*
 * Adapts Joda-Time values to the JodaDateTime and JodaDate wrappers: the aDateTime and aDate
 * properties wrap a Joda value, and each arithmetic or field helper unwraps through dateTime or
 * date, calls Joda, and wraps the result again. Time zones travel as ID strings inside ATimeZone
 * and ATimeZoneWithOffset and are resolved with DateTimeZone.forID on every use, with no caching.
 * Parsing, offset and transition queries live here, while formatting is handed to the runtime.date
 * helpers.
 */
package circlet.platform.api

import java.util.TimeZone

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.Days
import org.joda.time.LocalDate
import org.joda.time.Months
import org.joda.time.Years
import org.joda.time.format.ISODateTimeFormat

import runtime.date.DateTimeMode
import runtime.date.formatDate
import runtime.date.formatDateTime
import runtime.date.formatFullDateTime

inline val DateTime.aDateTime: JodaDateTime get() = JodaDateTimeImpl(this)
inline val LocalDate.aDate: JodaDate get() = JodaDateImpl(this)

/**
 * DateTimeZone.forID throws IllegalArgumentException for an unknown ID, so a bad zone fails here
 * and not when the zone is created.
 */
inline val ATimeZoneWithOffset.joda: DateTimeZone get() = DateTimeZone.forID(id)
inline val ATimeZone.joda: DateTimeZone get() = DateTimeZone.forID(id)
inline val DateTimeZone.aTimeZone: ATimeZone get() = ATimeZone(id)

/**
 * Counts whole days from a to b, truncated and negative when b comes first, so 2024-01-01T10:00 to
 * 2024-01-02T09:00 gives 0.
 */
fun daysBetween(a: JodaDateTime, b: JodaDateTime) = Days.daysBetween(a.dateTime, b.dateTime).days
fun daysBetween(a: JodaDate, b: JodaDate) = Days.daysBetween(a.date, b.date).days

fun monthsBetween(a: JodaDateTime, b: JodaDateTime) = Months.monthsBetween(a.dateTime, b.dateTime).months
fun monthsBetween(a: JodaDate, b: JodaDate) = Months.monthsBetween(a.date, b.date).months

/**
 * Keeps the instant and changes only the fields shown, so 12:00 UTC moved to Europe/Berlin in
 * winter reads 13:00.
 */
fun JodaDateTime.withZone(zone: ATimeZone): JodaDateTime {
    return dateTime.withZone(DateTimeZone.forID(zone.id)).aDateTime
}

fun yearsBetween(a: JodaDateTime, b: JodaDateTime) = Years.yearsBetween(a.dateTime, b.dateTime).years

fun JodaDateTime.plusDays(days: Int): JodaDateTime {
    return dateTime.plusDays(days).aDateTime
}

fun JodaDateTime.plusMonths(months: Int): JodaDateTime {
    return dateTime.plusMonths(months).aDateTime
}

fun JodaDateTime.plusYears(years: Int): JodaDateTime {
    return dateTime.plusYears(years).aDateTime
}

fun JodaDateTime.plusHours(hours: Int): JodaDateTime {
    return dateTime.plusHours(hours).aDateTime
}

fun JodaDateTime.plusMinutes(minutes: Int): JodaDateTime {
    return dateTime.plusMinutes(minutes).aDateTime
}

fun JodaDateTime.plusSeconds(seconds: Int): JodaDateTime {
    return dateTime.plusSeconds(seconds).aDateTime
}

fun JodaDateTime.plusMillis(millis: Int): JodaDateTime {
    return dateTime.plusMillis(millis).aDateTime
}

/**
 * If midnight falls in a daylight-saving gap in this zone, Joda returns the first valid time of
 * that day instead.
 */
fun JodaDate.toDateTimeAtStartOfDay(zone: ATimeZone): JodaDateTime {
    return date.toDateTimeAtStartOfDay(zone.joda).aDateTime
}

/**
 * Resolves start of day in the JVM default zone, so the instant depends on where the code runs.
 */
fun JodaDate.toDateTimeAtStartOfDay(): JodaDateTime {
    return date.toDateTimeAtStartOfDay().aDateTime
}

fun JodaDateTime.withTime(hours: Int, minutes: Int, seconds: Int, mills: Int): JodaDateTime {
    return dateTime.withTime(hours, minutes, seconds, mills).aDateTime
}

fun JodaDateTime.toDate(): JodaDate {
    return dateTime.toLocalDate().aDate
}

val JodaDate.aDateTimeUnsafe: JodaDateTime
    get() {
        // The time of day comes from the moment of the call, so two calls on the same date give
        // different instants.
        return date.toDateTimeAtCurrentTime().aDateTime
    }

val KDateTime.aDateTime: JodaDateTime get() = dateTime().aDateTime
inline val JodaDateTime.kDateTime: KDateTime get() = dateTime.toKDateTime()

// Clients without ADate support get the date wrapped in the compatibility form
fun JodaDate.wrapCompat(supportsADate: Boolean): JodaDate = if (supportsADate) this else JodaDateCompat(this)

val String.aTimeZoneWithOffsetNow: ATimeZoneWithOffset
    get() {
        val zone = DateTimeZone.forID(this)
        // getOffset returns milliseconds, and dividing by 60_000 gives minutes, so a +05:30 zone
        // yields 19_800_000 / 60_000 = 330. An unknown ID throws.
        return ATimeZoneWithOffset(zone.id, zone.getOffset(nowMs) / 60_000)
    }

fun ATimeZone.withOffsetOnDate(date: JodaDate? = null): ATimeZoneWithOffset {
    // With no date given, the date is today in the JVM default zone.
    val date1 = date?.date ?: LocalDate.now()
    // The offset is taken at the start of the date, so a daylight-saving switch later that same
    // day does not affect the result.
    val time = date1.toDateTimeAtStartOfDay(DateTimeZone.forID(this.id))
    return ATimeZoneWithOffset(id, time.utcOffset())
}

fun ATimeZone.offsetOnTime(time: JodaDateTime): Int {
    val time1 = time.dateTime.withZone(DateTimeZone.forID(id))
    return time1.utcOffset()
}

// Returns null when the zone has no transition after the given instant
fun ATimeZone.nextTransition(from: JodaDateTime): JodaDateTime? {
    val millis = from.millis
    val nextTransition = this.joda.nextTransition(millis)
    // Joda returns the input instant when no later transition exists, as in fixed-offset zones
    // like UTC, which is why equality maps to null. The returned value is in the default zone, not
    // this one.
    return if (millis == nextTransition) null else DateTime(nextTransition).aDateTime
}

val JodaDateTime.millis: Long get() = dateTime.millis

val aNow: JodaDateTime
    get() = JodaDateTimeImpl(DateTime.now())

/**
 * LocalDate(0L) reads the epoch instant in the default zone, so west of UTC this is 1969-12-31.
 */
val epochStart: JodaDate get() = JodaDateImpl(LocalDate(0L))
val today: JodaDate get() = JodaDateImpl(LocalDate.now())

fun aDateTime(millis: Long) = DateTime(millis).aDateTime

fun aDateTime(internal: String): JodaDateTime {
    // Any offset in the string fixes the instant, but the parser does not keep that offset, so the
    // result is shown in the default zone.
    return DateTime.parse(internal, ISODateTimeFormat.dateTimeParser()).aDateTime
}

fun aDate(internal: String): JodaDate {
    return LocalDate.parse(internal).aDate
}

fun aDate(year: Int, month: Int, day: Int): JodaDate {
    return LocalDate(year, month, day).aDate
}

val JodaDate.dayOfMonth: Int get() = date.dayOfMonth
val JodaDate.month: Int get() = date.monthOfYear
val JodaDate.year: Int get() = date.year
/**
 * Joda numbers days 1 for Monday through 7 for Sunday before weekday() maps them.
 */
val JodaDate.weekday: Weekday get() = date.dayOfWeek.weekday()
val JodaDateTime.millisOfSecond: Int get() = dateTime.millisOfSecond
val JodaDateTime.second: Int get() = dateTime.secondOfMinute
val JodaDateTime.minute: Int get() = dateTime.minuteOfHour
val JodaDateTime.minuteOfDay: Int get() = dateTime.minuteOfDay
val JodaDateTime.hour: Int get() = dateTime.hourOfDay
val JodaDateTime.dayOfMonth: Int get() = dateTime.dayOfMonth
val JodaDateTime.month: Int get() = dateTime.monthOfYear
val JodaDateTime.year: Int get() = dateTime.year
val JodaDateTime.weekday: Weekday get() = dateTime.dayOfWeek.weekday()

fun JodaDate.withDay(day: Int): JodaDate {
    // Joda throws if day exceeds the month length, for example 31 in April.
    return date.withDayOfMonth(day).aDate
}

fun JodaDate.getLastMonthDay(): Int = date.dayOfMonth().maximumValue

fun JodaDate.withDayOrLastMonthDay(day: Int): JodaDate {
    val max = date.dayOfMonth().maximumValue
    // Clamps to the month length, so day 31 in February 2023 gives the 28th.
    return date.withDayOfMonth(day.coerceAtMost(max)).aDate
}

fun JodaDate.minusDays(days: Int): JodaDate {
    return date.minusDays(days).aDate
}

/**
 * Joda clamps the day to the target month's length, so March 31 minus one month gives February 28
 * or 29.
 */
fun JodaDate.minusMonths(months: Int): JodaDate {
    return date.minusMonths(months).aDate
}
fun JodaDate.plusDays(days: Int): JodaDate {
    return date.plusDays(days).aDate
}

fun JodaDate.plusMonths(months: Int): JodaDate {
    // Clamps like minusMonths, so January 31 plus one month gives the end of February.
    return date.plusMonths(months).aDate
}

fun JodaDate.plusYears(years: Int): JodaDate {
    return date.plusYears(years).aDate
}

val clientTimeZone: ATimeZone get() = TimeZone.getDefault().id.aTimeZone

val JodaDate.internal: String get() {
    return DEFAULT_DATE_FORMAT.print(date)
}

// Compatibility-wrapped dates are sent as the obsolete representation
val JodaDate.internalCompat: Any get() {
    return if (this is JodaDateCompat) ADateObsolete(internal) else internal
}

/**
 * The default today is evaluated at each call and passed as the reference date for formatting.
 */
fun JodaDate.formatDate(now: JodaDate = today): String {
    return formatDate(date, now.date)
}

fun JodaDateTime.formatDateTime(mode: DateTimeMode = DateTimeMode.DEFAULT, now: JodaDateTime = aNow): String {
    return formatDateTime(dateTime, mode, now.dateTime)
}

fun JodaDateTime.formatFullDateTime(): String {
    return formatFullDateTime(millis)
}

fun aDateTime(year: Int, month: Int, day: Int, hours: Int, minutes: Int, timezone: ATimeZone):
        JodaDateTime = DateTime(year, month, day, hours, minutes, timezone.joda).aDateTime
