package circlet.calendar

/**
 * What a calendar view tells its view model.
 */
interface DateCalendarVmInputs<ItemContent> {
    fun showNextPage()
    fun showPreviousPage()
    /**
     * Jumps straight to page, unlike the step-by-step showNextPage and showPreviousPage.
     */
    fun showPage(page: DateCalendarPage<ItemContent>)
    fun didTapItem(item: DateCalendarItem<ItemContent>, onPage: DateCalendarPage<ItemContent>)
}
