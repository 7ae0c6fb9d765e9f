/*
 * A calendar page with a closed date range and its items. Pages order by range start alone, so two
 * pages with the same start compare as equal.
 */
package circlet.calendar

import circlet.platform.api.JodaDate
import kotlin.ranges.ClosedRange

data class DateCalendarPage<ItemContent>(
    val range: ClosedRange<JodaDate>,
    val items: List<DateCalendarItem<ItemContent>>
) : Comparable<DateCalendarPage<ItemContent>> {
    override fun compareTo(other: DateCalendarPage<ItemContent>): Int = range.start.compareTo(other.range.start)
}
