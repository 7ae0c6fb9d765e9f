/*
 * Derived helpers on event specs: duration, recurrence detection and the default busy status.
 */
package circlet.common.calendar

import circlet.platform.api.minutesDifferenceAbs

fun CalendarEventSpec.toDuration(): Int {
    return minutesDifferenceAbs(end, start)
}

/**
 * A spec with a parentId counts as recurring even without its own rule.
 */
val CalendarEventSpec.isRecurring: Boolean
    get() = recurrenceRule != null || parentId != null

fun BusyStatus?.orDefault(): BusyStatus = this ?: BusyStatus.Busy
