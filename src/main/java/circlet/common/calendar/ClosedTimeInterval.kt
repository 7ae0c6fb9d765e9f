/*
 * Represents a time interval whose inclusive end must be present, and offers operations on it.
 * intersection and add combine two intervals into their overlap or covering span.
 * toMinutesRangeInZone expresses an interval as minutes since local midnight. splitByDates cuts a
 * multi-day interval into one closed piece per local calendar day, each ending one minute before
 * the next local midnight.
 */
package circlet.common.calendar

import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDateTime
import circlet.platform.api.formatFullDateTime
import circlet.platform.api.millis
import circlet.platform.api.minuteOfDay
import circlet.platform.api.minutesDifference
import circlet.platform.api.plusDays
import circlet.platform.api.plusMinutes
import circlet.platform.api.toDate
import circlet.platform.api.toDateTimeAtStartOfDay
import circlet.platform.api.withZone

/**
 * Defines time interval with closed inclusive start and end [start, end]
 */
class ClosedTimeInterval(start: JodaDateTime, endInclusive: JodaDateTime) :
    TimeInterval(start, endInclusive) {
    /**
     * Non-null view of the inherited end; construction throws NullPointerException if the base
     * leaves it null.
     */
    val closedEndInclusive = this.endInclusive!!
    @Suppress("unused")
    val closedEndExclusive = endExclusive!!

    /**
     * Returns intersection of two ranges if one exists
     */
    fun intersection(interval: ClosedTimeInterval): ClosedTimeInterval? {
        val intersectionStart = maxTime(start, interval.start)
        val intersectionEnd = minTime(closedEndInclusive, interval.closedEndInclusive)
        // The comparison is strict, so intervals that only touch at one instant give null rather
        // than a zero-length interval.
        val intersectionExists = intersectionStart < intersectionEnd
        return if (intersectionExists)
            ClosedTimeInterval(intersectionStart, intersectionEnd)
        else null
    }

    /**
     * Returns the smallest interval covering both intervals
     */
    fun add(interval: ClosedTimeInterval): ClosedTimeInterval {
        val start = minTime(start, interval.start)
        val endInclusive = maxTime(closedEndInclusive, interval.closedEndInclusive)
        return ClosedTimeInterval(start, endInclusive)
    }

    /**
     * Returns range of minutes since midnight for interval [start, end]
     */
    fun toMinutesRangeInZone(timezone: ATimeZone): ClosedRange<Int> {
        // Rejects zero or negative durations with IllegalArgumentException.
        val durationMinutes = minutesDifference(start, closedEndInclusive)
        require(durationMinutes > 0) {
            "incorrect time range: $this, duration is $durationMinutes"
        }

        val startMinuteInTimezone = start.withZone(timezone).minuteOfDay
        // The end is the start minute plus the duration, not the end's own minute of day. So an
        // interval crossing midnight goes past 1440: 23:00 to 01:00 yields 1380..1500.
        val endMinuteInTimezone = startMinuteInTimezone + durationMinutes

        return startMinuteInTimezone..endMinuteInTimezone
    }

    /**
     * Split time interval into parts by dates, so each interval will fit into separate day inclusively
     */
    fun splitByDates(timezone: ATimeZone): List<ClosedTimeInterval> {
        val timeRangeStart = start.withZone(timezone)
        val timeRangeEnd = closedEndInclusive.withZone(timezone)
        val timeRangeEndDate = timeRangeEnd.toDate()
        var currentPartStart = timeRangeStart

        val datesIntervals = mutableListOf<ClosedTimeInterval>()
        // Each pass emits one piece from the current start to 23:59 of that local date, then jumps
        // to the next local midnight. The loop stops once the current start reaches the end's
        // date.
        while (currentPartStart.toDate() < timeRangeEndDate) {
            val currentDate = currentPartStart.toDate()
            // The boundary is the local start of the next day in the given timezone, so days made
            // shorter or longer by clock changes still end at their real local midnight.
            val nextDateStartTimezoneDependent = currentDate.plusDays(1).toDateTimeAtStartOfDay(timezone)
            val nextPartStart = nextDateStartTimezoneDependent.withZone(timezone)
            val lastMinuteOfDay = nextPartStart.plusMinutes(-1)
            // A piece is skipped when the current start already lies after 23:59, for example at
            // 23:59:30. A start of exactly 23:59:00 still yields a zero-length piece.
            if (currentPartStart.millis <= lastMinuteOfDay.millis) {
                datesIntervals.add(ClosedTimeInterval(currentPartStart, lastMinuteOfDay))
            } else {
                log.warn {
                    "Time interval duration is less than a minute, interval is skipped: " +
                        "${currentPartStart.formatFullDateTime()} - ${lastMinuteOfDay.formatFullDateTime()}." +
                        "Event start time = ${timeRangeStart.formatFullDateTime()}, " +
                        "event end inclusive time = ${timeRangeEnd.formatFullDateTime()}, " +
                        "splitting by dates in timezone ${timezone.id}"
                }
            }
            currentPartStart = nextPartStart
        }

        // The final piece runs from the last local midnight to the end, and is dropped when the
        // end is exactly that midnight. Example: 22:00 on day 1 to 02:00 on day 3 gives
        // 22:00–23:59, 00:00–23:59 and 00:00–02:00. An interval within one day skips the loop and
        // returns as a single piece.
        if (currentPartStart != timeRangeEnd) {
            datesIntervals.add(ClosedTimeInterval(currentPartStart, timeRangeEnd))
        }

        return datesIntervals
    }
}
