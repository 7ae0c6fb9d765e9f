/*
 * Holds a start and an optional end instant, rejecting reversed bounds at construction, and
 * converts them to calendar dates in a given zone.
 */
package circlet.common.calendar

import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDateTime
import circlet.platform.api.plusDays
import circlet.platform.api.toDate
import circlet.platform.api.withZone

data class TimeIntervalDTO(
    val start: JodaDateTime,
    val end: JodaDateTime?
) {
    init {
        if (end != null && start > end) {
            throw IllegalArgumentException("$start > $end")
        }
    }

    fun toDates(timezone: ATimeZone): DatesInterval {
        // The end date is the day after the end's date in that zone; a null end stays null.
        val endDate = end?.withZone(timezone)?.toDate()?.plusDays(1)
        return DatesInterval(start.withZone(timezone).toDate(), endDate)
    }
}
