package circlet.calendar

import runtime.reactive.Property

/**
 * What a calendar view shows: the page on screen, the weekday labels, and the pages around a page.
 */
interface DateCalendarVmOutputs<ItemContent> {
    val style: DateCalendarStyle
    val weekdayLabels: Property<List<String>>
    val currentPage: Property<DateCalendarPage<ItemContent>>

    /**
     * Null when there is no page after (or before) the given one, so paging must stop there.
     */
    fun pageAfter(page: DateCalendarPage<ItemContent>): DateCalendarPage<ItemContent>?
    fun pageBefore(page: DateCalendarPage<ItemContent>): DateCalendarPage<ItemContent>?
}
