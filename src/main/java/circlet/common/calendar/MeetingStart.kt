package circlet.common.calendar

import circlet.platform.api.JodaDateTime

/**
 * A start time of a meeting and the period over which the meeting keeps starting at it.
 */
data class MeetingStart(val startTime: JodaDateTime, val period: TimeInterval)
