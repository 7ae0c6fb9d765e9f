/*
 * Builds pages of calendar cells, either one week or a six-row month grid at a time, inside a
 * display range that may be unbounded at either end. A page is built by makePageForRange and
 * cached under its start date in pagesCache, and the page being shown is published through
 * currentPage. Navigation works out the range of the neighbouring page and moves only when that
 * range intersects the display range. Changing contentItems, the selected date or the display
 * range clears the cache, because every cell stores its own flags and content. Taps go to the
 * delegate, and this class does not select the tapped date itself.
 */
package circlet.calendar

import circlet.platform.api.JodaDate
import circlet.platform.api.Weekday
import circlet.platform.api.dayOfMonth
import circlet.platform.api.endOfMonth
import circlet.platform.api.endOfWeek
import circlet.platform.api.minusDays
import circlet.platform.api.minusMonths
import circlet.platform.api.numberOfDaysInMonth
import circlet.platform.api.plusDays
import circlet.platform.api.plusMonths
import circlet.platform.api.startOfMonth
import circlet.platform.api.startOfWeek
import circlet.platform.api.today
import circlet.platform.api.weekday
import circlet.platform.api.weekdayToICal
import runtime.reactive.MutableProperty
import runtime.reactive.mutableProperty
import runtime.utils.InfiniteRange

// TODO: realize ability to select date range
class DateCalendarVM<ItemContent>(
    delegate: Delegate?,
    selectedDate: JodaDate? = null,
    datesDisplayRange: InfiniteRange<JodaDate> = InfiniteRange(),
    private val firstDayOfWeek: () -> Weekday,
    override val style: DateCalendarStyle
) : DateCalendarVmInputs<ItemContent>, DateCalendarVmOutputs<ItemContent> {

    var contentItems: Map<JodaDate, ItemContent> = emptyMap()
        set(value) {
            field = value
            // This no-argument call resolves to the private reloadData, because Kotlin prefers the
            // overload that uses no default values. The current page keeps its range and is
            // rebuilt with the new content.
            reloadData()
        }

    interface Delegate {
        fun calendarVMDidSelectDate(date: JodaDate)
    }

    private var delegate: Delegate? = delegate

    private var selectedDate: JodaDate? = selectedDate

    //available range. may be infinite
    //TODO: use useSiteSettings.DateRange instead?
    private var datesDisplayRange: InfiniteRange<JodaDate> = datesDisplayRange

    /// For speed - we don't want to regenerate pages if user has viewed them already
    /// Pages will be discarded when `contentItems` and `selectedDate` will be set to new values.
    private val pagesCache = LinkedHashMap<JodaDate, DateCalendarPage<ItemContent>>()

    /**
     * Filled once, in init, so a later change in firstDayOfWeek does not update these labels.
     */
    override val weekdayLabels: MutableProperty<List<String>> = mutableProperty(emptyList())

    override val currentPage: MutableProperty<DateCalendarPage<ItemContent>>

    val fullRange: InfiniteRange<JodaDate>
        get() = datesDisplayRange

    /**
     * Runs after the property initializers above it, so pagesCache, datesDisplayRange and
     * selectedDate already exist when the first page is built. contentItems is still empty at this
     * point, so the first page has no content.
     */
    init {
        updateWeekdaysIfNeeded()
        val initialRange = pageRangeWithBaseDate(getInitialDate())
        currentPage = mutableProperty(pageForRange(initialRange, true))
    }

    /**
     * The cache is cleared only when the date actually changes, because each cached cell stores
     * its own selected flag. Without focusSelectedRange, the view stays on the current page range.
     */
    fun setSelectedDate(newSelectedDate: JodaDate?, focusSelectedRange: Boolean = false) {
        var range = currentPage.value.range

        if (selectedDate != newSelectedDate) {
            pagesCache.clear()
            selectedDate = newSelectedDate
        }

        if (focusSelectedRange && newSelectedDate != null) {
            range = pageRangeWithBaseDate(newSelectedDate)
        }

        currentPage.value = pageForRange(range, true)
    }

    fun scrollToDate(date: JodaDate) {
        // Dates outside the display range are ignored. A date on the page already shown causes no
        // update.
        if (!datesDisplayRange.contains(date))
            return

        val range = pageRangeWithBaseDate(date)

        if (range != currentPage.value.range)
            currentPage.value = pageForRange(range, true)
    }

    // The cache is always discarded. If `selectedDate` changes, or the current page lies outside the new display range,
    // the page containing the selected date (or today) is shown; otherwise the current page stays.
    fun reloadData(newDisplayRange: InfiniteRange<JodaDate> = datesDisplayRange, newSelectedDate: JodaDate? = selectedDate) {
        pagesCache.clear()

        // This compares against the old selectedDate, so it must run before the assignment below.
        // For example, if the display range moves to a later year and the current page no longer
        // intersects it, the page holding the selected date (or today) is shown.
        val range = if (newSelectedDate != selectedDate) {
            pageRangeWithBaseDate(newSelectedDate ?: today)
        } else {
            if (newDisplayRange.intersects(currentPage.value.range)) {
                currentPage.value.range
            } else {
                pageRangeWithBaseDate(newSelectedDate ?: today)
            }
        }

        selectedDate = newSelectedDate
        datesDisplayRange = newDisplayRange

        currentPage.value = pageForRange(range, true)
    }

    override fun showNextPage() {
        val page = pageAfter(currentPage.value)
        if (page != null)
            currentPage.value = page
    }

    override fun showPreviousPage() {
        val page = pageBefore(currentPage.value)
        if (page != null)
            currentPage.value = page
    }

    override fun didTapItem(item: DateCalendarItem<ItemContent>, onPage: DateCalendarPage<ItemContent>) {
        delegate?.calendarVMDidSelectDate(item.date)
    }

    override fun showPage(page: DateCalendarPage<ItemContent>) {
        currentPage.value = page
    }


    /**
     * Returns null once the next page would lie wholly outside the display range. A page that is
     * only partly inside is still returned.
     */
    override fun pageAfter(page: DateCalendarPage<ItemContent>): DateCalendarPage<ItemContent>? {
        val nextPage = nextPageRange(page)
        if (datesDisplayRange.intersects(nextPage))
            return pageForRange(nextPage, true)
        return null
    }


    override fun pageBefore(page: DateCalendarPage<ItemContent>): DateCalendarPage<ItemContent>? {
        val previousPage = previousPageRange(page)
        if (datesDisplayRange.intersects(previousPage))
            return pageForRange(previousPage, true)
        return null
    }

    private fun getInitialDate(): JodaDate {
        return when {
            // Priority order: the selected date, then today if it is in range, then the start of
            // the range, and otherwise today.
            selectedDate != null -> selectedDate!!
            datesDisplayRange.contains(today) -> today
            datesDisplayRange.start != null -> datesDisplayRange.start!!
            else -> today
        }
    }

    private fun reloadData() {
        pagesCache.clear()
        currentPage.value = pageForRange(currentPage.value.range, false)
    }

    private fun pageRangeWithBaseDate(date: JodaDate): ClosedRange<JodaDate> {
        return when (style) {
            // firstDayOfWeek is read on every call, so week boundaries follow its current value.
            DateCalendarStyle.WeekHorizontal -> startOfWeek(date, firstDayOfWeek()).rangeTo(endOfWeek(date, firstDayOfWeek()))
            DateCalendarStyle.MonthHorizontal -> date.startOfMonth.rangeTo(date.endOfMonth)
        }
    }

    private fun nextPageRange(page: DateCalendarPage<ItemContent>): ClosedRange<JodaDate> {
        return when (style) {
            // Adding seven days to the start of a week page lands inside the following week.
            // Adding one month to the first day of a month gives the first day of the next month.
            DateCalendarStyle.WeekHorizontal -> pageRangeWithBaseDate(page.range.start.plusDays(Weekday.values().size))
            DateCalendarStyle.MonthHorizontal -> pageRangeWithBaseDate(page.range.start.plusMonths(1))
        }
    }

    private fun previousPageRange(page: DateCalendarPage<ItemContent>): ClosedRange<JodaDate> {
        return when (style) {
            DateCalendarStyle.WeekHorizontal -> pageRangeWithBaseDate(page.range.start.minusDays(Weekday.values().size))
            DateCalendarStyle.MonthHorizontal -> pageRangeWithBaseDate(page.range.start.minusMonths(1))
        }
    }

    private fun updateWeekdaysIfNeeded() {
        // Rotates the weekday indices by the first-day offset modulo 7. With orderNumber 2, the
        // labels come from weekdays 2, 3, 4, 5, 6, 0 and 1.
        weekdayLabels.value = Weekday.values().indices.map {
            weekdayToICal((it + firstDayOfWeek().orderNumber).rem(Weekday.values().size).weekday())
        }
    }


    private fun pageForRange(range: ClosedRange<JodaDate>, useCache: Boolean): DateCalendarPage<ItemContent> {
        if (useCache) {
            // The key is the page start date: a week start for week pages, and the first of the
            // month for month pages.
            pagesCache[range.start]?.let { return it }
        }

        val length = when (style) {
            DateCalendarStyle.WeekHorizontal ->  Weekday.values().size
            // A month page always has 42 cells.
            DateCalendarStyle.MonthHorizontal -> Weekday.values().size * numberOfLinesForMonth
        }

        val newPage = makePageForRange(range, contentItems, today, length, datesDisplayRange)
        pagesCache[range.start] = newPage

        return newPage
    }


    private fun makePageForRange(
            pageRange: ClosedRange<JodaDate>,
            contentItems: Map<JodaDate, ItemContent>,
            today: JodaDate,
            itemsCount: Int,
            calendarRange: InfiniteRange<JodaDate>
    ): DateCalendarPage<ItemContent> {

        // A month grid starts at the beginning of the week that contains the 1st, so its leading
        // cells come from the previous month.
        var currentDate = startOfWeek(pageRange.start, firstDayOfWeek())
        val items = ArrayList<DateCalendarItem<ItemContent>>(Weekday.values().size)

        // The day number is counted along instead of being read for each date. After the last day
        // of a month, such as the 31st, it resets to 1, and the month length is read again from
        // the date that has just been advanced.
        var dayNumber = currentDate.dayOfMonth
        var totalDaysCount = currentDate.numberOfDaysInMonth

        for (i in 0 until itemsCount) {
            items += DateCalendarItem(
                    currentDate,
                    dayNumber.toString(),
                    currentDate == today,
                    currentDate == selectedDate,
                    !calendarRange.contains(currentDate) || !pageRange.contains(currentDate),
                    contentItems[currentDate]
            )

            currentDate = currentDate.plusDays(1)

            if (dayNumber < totalDaysCount) {
                dayNumber++
            } else {
                dayNumber = 1
                totalDaysCount = currentDate.numberOfDaysInMonth
            }
        }

        return DateCalendarPage(pageRange, items)
    }


    companion object {
        /**
         * Six rows are enough for any month. Even a 31-day month that starts on the last column
         * needs only 6 + 31 = 37 of the 42 cells.
         */
        const val numberOfLinesForMonth = 6
    }
}
