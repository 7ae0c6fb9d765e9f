/*
 * A range of calendar dates from start to an optional exclusive end, where a null end means
 * open-ended.
 */
package circlet.common.calendar

import circlet.platform.api.JodaDate
import circlet.platform.api.format
import circlet.platform.api.plusDays

import runtime.date.DateFormat

//region DateInterval
/**
 * Defines range of dates
 */
data class DatesInterval(val start: JodaDate, val endExclusive: JodaDate? = null) {
    /**
     * The last included day is one before endExclusive, and is null when the range is open-ended.
     */
    val endInclusive = endExclusive?.plusDays(-1)

    init {
        // Rejects empty or reversed ranges, so endInclusive is never before start.
        require(endExclusive == null || start < endExclusive)
    }

    /**
     * start <= date < end (if not null)
     */
    operator fun contains(date: JodaDate): Boolean {
        return start <= date && (endExclusive == null || date < endExclusive)
    }

    override fun toString(): String {
        // An open-ended range prints "null" after the dash.
        return "${start.format(DateFormat.DAY_MONTH_AND_YEAR)} - ${endExclusive?.format(DateFormat.DAY_MONTH_AND_YEAR)}"
    }
}
//endregion
