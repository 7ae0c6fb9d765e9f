package circlet.platform.api

/**
 * How Weekday.title(format) writes a day: "Monday", "Mon", "MO" or "M".
 */
enum class WeekdayFormat {
    LONG,
    MEDIUM,
    ICAL,
    SHORT
}
