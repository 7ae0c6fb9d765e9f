/*
 * Models an interval with an inclusive start and an optional inclusive end, where null means
 * unbounded. It supports containment, intersection with a ClosedTimeInterval, and subtraction.
 * Exclusive bounds sit one millisecond outside the inclusive ones, and remove uses them so that
 * the remaining pieces never touch the removed range.
 */
package circlet.common.calendar

import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDateTime
import circlet.platform.api.formatFullDateTime
import circlet.platform.api.plusMillis

open class TimeInterval(
    val start: JodaDateTime,
    val endInclusive: JodaDateTime?
) {
    companion object Factory {
        /**
         * Reversed bounds give null instead of an interval; equal bounds give a single-instant
         * interval.
         */
        fun createIfValid(start: JodaDateTime, endInclusive: JodaDateTime?): TimeInterval? {
            return if (endInclusive != null && start > endInclusive) {
                null
            } else {
                TimeInterval(start, endInclusive)
            }
        }
    }

    /**
     * TimeIntervalDTO rejects start after end, so calling the constructor directly with reversed
     * bounds throws; createIfValid avoids this.
     */
    val dto: TimeIntervalDTO = TimeIntervalDTO(start, endInclusive)
    val startExclusive: JodaDateTime = start.plusMillis(-1)
    val endExclusive: JodaDateTime? = endInclusive?.plusMillis(1)

    fun startsAfter(time: JodaDateTime) = start > time
    /**
     * An unbounded interval never ends before any time.
     */
    fun endsBefore(time: JodaDateTime) = (endInclusive != null) && (time > endInclusive)

    fun contains(time: JodaDateTime): Boolean {
        return (start <= time) && ((endInclusive == null) || (time <= endInclusive))
    }

    fun intersects(interval: ClosedTimeInterval): Boolean {
        return !this.startsAfter(interval.closedEndInclusive) && !this.endsBefore(interval.start)
    }

    /**
     * Returns up to two pieces: the left one ends at the removed interval's startExclusive, and
     * the right one begins at its closedEndExclusive. Any piece that would be empty is dropped.
     * For example, [10:00, 12:00] minus an interval starting at 11:00 leaves a left piece [10:00,
     * 10:59:59.999].
     */
    fun remove(interval: ClosedTimeInterval): List<TimeInterval> {
        if (!this.intersects(interval)) {
            return listOf(this)
        }
        return listOfNotNull(
            Factory.createIfValid(this.start, interval.startExclusive),
            Factory.createIfValid(interval.closedEndExclusive, this.endInclusive)
        )
    }

    fun toDates(timezone: ATimeZone): DatesInterval {
        return dto.toDates(timezone)
    }

    override fun toString(): String {
        return "(${start.formatFullDateTime()} – ${endInclusive?.let { it.formatFullDateTime() } ?: "inf"})"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Because the classes must match, a subclass instance never equals a base instance with
        // the same bounds.
        if (other == null || this::class != other::class) return false

        other as TimeInterval

        if (start != other.start) return false
        if (endInclusive != other.endInclusive) return false

        return true
    }

    override fun hashCode(): Int {
        var result = start.hashCode()
        result = 31 * result + (endInclusive?.hashCode() ?: 0)
        return result
    }
}
