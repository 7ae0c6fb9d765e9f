package circlet.calendar

/**
 * What one page of the date calendar shows: a week or a month.
 */
enum class DateCalendarStyle {
    /**
     * WeekHorizontal pages hold one week; MonthHorizontal pages hold a whole month.
     */
    WeekHorizontal,
    MonthHorizontal
}
