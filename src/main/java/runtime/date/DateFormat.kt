package runtime.date

import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter
import runtime.stringUtils.Symbols

/**
 * Fixed display formats; non-breaking spaces keep a date on one line, as in DatesKt.
 */
enum class DateFormat(pattern: String) {
    DAY_MONTH_AND_YEAR("d${Symbols.Nbsp}MMM${Symbols.Nbsp}yyyy"),
    MONTH_AND_DAY("MMM${Symbols.Nbsp}d"),
    /**
     * HH is the 24-hour clock, e.g. 14:05.
     */
    HOURS_AND_MINUTES("HH:mm");

    /**
     * Built once per constant; Joda formatters are immutable, so one instance serves every thread.
     */
    val jodaTimeFormatter: DateTimeFormatter = DateTimeFormat.forPattern(pattern)
}
