/*
 * Declares four fixed constants naming the calendar view settings available.
 */
package circlet.platform.api.settings

enum class CalendarViewSetting {
    DAY,
    DAYS,
    WEEK,
    MONTH
}
