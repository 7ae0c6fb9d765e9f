/*
 * Holds a meeting's time span as a pair of Long values plus an all-day flag, serializable for the
 * API. isSame treats any two all-day ranges as the same, while equals and hashCode compare both
 * period and flag. toString prints both ends through aDateTime unless the range is all day.
 */
package circlet.common.meetings

import circlet.platform.api.aDateTime
import circlet.platform.api.serialization.ApiSerializable
import platform.common.Serializable

@Serializable
@ApiSerializable
data class MeetingTimeRange(
    val period: Pair<Long, Long>,
    val allDay: Boolean
) {
    fun isSame(other: MeetingTimeRange): Boolean {
        // Two all-day ranges count as the same regardless of their period
        if (allDay && other.allDay) return true
        return this == other
    }

    override fun toString(): String =
        if (allDay) {
            "all day"
        } else {
            aDateTime(period.first).toString() + " - " + aDateTime(period.second)
        }

    override fun hashCode(): Int {
        var result = period.hashCode()
        result = 31 * result + if (allDay) 1 else 0
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MeetingTimeRange || period != other.period || allDay != other.allDay) return false
        return true
    }
}
