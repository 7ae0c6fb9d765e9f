/*
 * Pairs a day number and a checked flag with a time interval.
 */
package circlet.platform.api

import runtime.date.TimeInterval

data class WeekDayTimeInterval(
    val day: Int,
    val checked: Boolean,
    val interval: TimeInterval
)
