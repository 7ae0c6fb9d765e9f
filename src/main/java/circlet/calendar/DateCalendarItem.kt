/*
 * One calendar cell with its date and title, current, selected and out-of-range flags, and
 * optional content.
 */
package circlet.calendar

import circlet.platform.api.JodaDate

data class DateCalendarItem<ItemContent>(
    val date: JodaDate,
    val title: String,
    val current: Boolean,
    val selected: Boolean,
    val outOfRange: Boolean,
    val content: ItemContent? = null
)
