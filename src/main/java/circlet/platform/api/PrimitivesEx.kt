/*
 * Bridges Joda-Time and the string-backed KDateTime and JodaDate types. Each conversion to
 * KDateTime prints through the ISO date-time formatter, so results carry milliseconds and the
 * source's offset. Each operation parses back to a DateTime, works there and prints again, and
 * comparisons go by instant across offsets.
 */
package circlet.platform.api

import java.util.concurrent.TimeUnit

import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.ISODateTimeFormat

import runtime.date.DateFormat

val DEFAULT_DATE_FORMAT = ISODateTimeFormat.date()

val DEFAULT_DATE_TIME_FORMAT_NO_TZ = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss")

/**
 * Prints milliseconds and the zone offset; every KDateTime built in this file goes through it.
 */
private val DEFAULT_DATE_TIME_FORMAT = ISODateTimeFormat.dateTime()

/**
 * Taken in the JVM's default zone, so the offset depends on the machine.
 */
val now get() = DateTime.now().toKDateTime()

val nowMs get() = DateTime.now().millis

fun JodaDate.localDate() = LocalDate.parse(internal)

/**
 * Joda's parse keeps the offset written in the string rather than converting to the default zone.
 */
fun KDateTime.dateTime() = DateTime.parse(value)

fun JodaDate.dateTime() = DateTime.parse(internal, ISODateTimeFormat.dateTimeParser())

fun DateTime.toKDateTime(): KDateTime = KDateTime(DEFAULT_DATE_TIME_FORMAT.print(this))

fun Long.toKDateTime(): KDateTime = DateTime(this).toKDateTime()

fun JodaDate.isBefore(other: JodaDate) = dateTime().isBefore(other.dateTime())

fun JodaDate.isAfter(other: JodaDate) = dateTime().isAfter(other.dateTime())

fun JodaDate.format(format: DateFormat) = format.jodaTimeFormatter.print(date)

/**
 * Hours, minutes, seconds and milliseconds are zeroed, in the value's own offset.
 */
val KDateTime.startOfDay get() = this.dateTime().withHourOfDay(0).withMinuteOfHour(0).withSecondOfMinute(0).withMillisOfSecond(0).toKDateTime()

fun KDateTime.format(format: DateFormat) = format.jodaTimeFormatter.print(this.dateTime())

fun JodaDateTime.format(format: DateFormat) = format.jodaTimeFormatter.print(this.dateTime)

fun KDateTime.isBefore(other: KDateTime) = dateTime().isBefore(other.dateTime())

fun KDateTime.isAfter(other: KDateTime) = dateTime().isAfter(other.dateTime())

fun KDateTime.isSame(other: KDateTime) = dateTime().isEqual(other.dateTime())

fun List<KDateTime>.max(): KDateTime? = this.maxByOrNull { it.dateTime() }

/**
 * On equal instants b is returned; maxOf does the same.
 */
fun minOf(a: KDateTime, b: KDateTime): KDateTime = if (a.isBefore(b)) a else b

fun maxOf(a: KDateTime, b: KDateTime): KDateTime = if (a.isAfter(b)) a else b

/**
 * Months are added before days; a day past the target month's end is clamped to its last day.
 */
public operator fun KDateTime.plus(span: KDateSpan) : KDateTime = dateTime().plusMonths(span.months).plusDays(span.days).toKDateTime()

public operator fun KDateTime.minus(span: KDateSpan) : KDateTime = dateTime().minusMonths(span.months).minusDays(span.days).toKDateTime()

/**
 * Gives each month 31 slots: month 3, day 5 gives 2 * 31 + 5 = 67; null input gives null.
 */
fun dayEncoded(dateTime: DateTime?): Int? = dateTime?.let { (it.monthOfYear - 1) * 31 + it.dayOfMonth }

/**
 * Returns (month, day): 67 gives (3, 5), while a multiple of 31 is day 31, so 62 gives (2, 31).
 */
fun Int.birthDayDecode(): Pair<Int, Int> {
    return if (this % 31 == 0) {
        this / 31 to 31
    } else {
        this / 31 + 1 to this % 31
    }
}

fun KDateTime.compareTo(another: KDateTime) = dateTime().compareTo(another.dateTime())

val KDateTime.millis: Long get() = dateTime().millis

fun KDateTime.utcOffset(): Int = dateTime().utcOffset()

/**
 * Offset in whole minutes at this instant: +05:30 is 19,800,000 ms, giving 330.
 */
fun DateTime.utcOffset(): Int = TimeUnit.MILLISECONDS.toMinutes(zone.getOffset(millis).toLong()).toInt()

/**
 *   With keepLocalTime = false the instant is kept and only the offset changes.
 *   With keepLocalTime = true the local time is kept and the instant is shifted accordingly.
 * */
fun KDateTime.utcOffset(minutes: Int, keepLocalTime: Boolean = false): KDateTime {
    // Local 10:00 at +60 moved to +120 is shifted by 60 - 120 = -60 minutes, so re-zoning shows
    // 10:00 again.
    val value = if (!keepLocalTime) dateTime() else dateTime().plusMinutes(utcOffset() - minutes)
    return utcOffset(value, minutes).toKDateTime()
}

private fun utcOffset(dateTime: DateTime, minutes: Int): DateTime {
    // Joda rejects offsets of 24 hours or more with IllegalArgumentException.
    val tz = DateTimeZone.forOffsetMillis(minutes * 60 * 1000)
    return dateTime.withZone(tz)
}

fun KDateTime.addMinutes(minutes: Int): KDateTime = dateTime().plusMinutes(minutes).toKDateTime()

fun KDateTime.subtractMinutes(minutes: Int): KDateTime = addMinutes(-minutes)

fun KDateTime.addSeconds(seconds: Int): KDateTime = dateTime().plusSeconds(seconds).toKDateTime()

fun KDateTime.subtractSeconds(seconds: Int): KDateTime = dateTime().minusSeconds(seconds).toKDateTime()

/**
 * Only an IllegalArgumentException counts as invalid; other exceptions propagate.
 */
fun KDateTime.isValid(): Boolean = try {
    dateTime(); true
} catch (e: IllegalArgumentException) {
    false
}

/**
 * Minutes since local midnight in the value's own offset, from 0 to 1439.
 */
fun KDateTime.minutesOfDay(): Int {
    val dt = dateTime()
    return dt.minuteOfDay
}
