package circlet.platform.api

import org.joda.time.Minutes

val String.aTimeZone: ATimeZone get() = ATimeZone(this)

val aTomorrow: JodaDate get() = today.plusDays(1)

fun JodaDate.isToday(): Boolean = date == today.date

fun JodaDate.isTomorrow(): Boolean = date == aTomorrow.date

/**
 * Whole minutes from a to b, truncated; negative when b is before a.
 */
fun minutesDifference(a: JodaDateTime, b: JodaDateTime): Int = Minutes.minutesBetween(a.dateTime, b.dateTime).minutes

/**
 * The size of the gap in whole minutes, whichever time comes first. Two times 90 seconds apart
 * give 1.
 */
fun minutesDifferenceAbs(a: JodaDateTime, b: JodaDateTime): Int = Math.abs(minutesDifference(a, b))

/**
 * Null when the month has no such day, as day 30 in February.
 */
fun JodaDate.withDayIfExist(day: Int): JodaDate? = if (day in 1..getLastMonthDay()) withDay(day) else null

val JodaDate.numberOfDaysInMonth: Int get() = getLastMonthDay()

val JodaDate.startOfMonth: JodaDate get() = withDay(1)

val JodaDate.endOfMonth: JodaDate get() = withDay(getLastMonthDay())

/**
 * The last day on or before date that is firstDayOfWeek.
 */
fun startOfWeek(date: JodaDate, firstDayOfWeek: Weekday): JodaDate =
    date.minusDays(Math.floorMod(date.weekday.orderNumber - firstDayOfWeek.orderNumber, 7))

/**
 * For example, a Wednesday with a Monday start: floorMod(3 - 1, 7) = 2 days back is Monday, and 6
 * days on from there is Sunday.
 */
fun endOfWeek(date: JodaDate, firstDayOfWeek: Weekday): JodaDate = startOfWeek(date, firstDayOfWeek).plusDays(6)

/**
 * This instant's wall-clock time in zone, put on date in that zone and seen from targetZone.
 */
fun JodaDateTime.toLocalTimeOnDate(zone: ATimeZone, date: JodaDate, targetZone: ATimeZone): JodaDateTime {
    // The wall-clock time is read in zone before it moves to date, so 09:00 in zone stays 09:00
    // there on date, even across a daylight-saving change.
    val localTime = dateTime.withZone(zone.joda).toLocalTime()
    return date.date.toDateTime(localTime, zone.joda).withZone(targetZone.joda).aDateTime
}

/**
 * The minute of day, in targetZone, of toLocalTimeOnDate.
 */
fun JodaDateTime.toLocalMinutesOnDate(zone: ATimeZone, date: JodaDate, targetZone: ATimeZone): Int =
    toLocalTimeOnDate(zone, date, targetZone).minuteOfDay
