/*
 * Converts recurrence rules to and from iCalendar RRULE text. print writes FREQ, any BYDAY or
 * BYMONTHDAY, then INTERVAL, and finally UNTIL or COUNT. parseRecurrenceRule splits the text into
 * key/value pairs, picks the frequency variant from FREQ and the BY keys, and picks the end
 * condition from COUNT or UNTIL. The monthly weekday shift is zero-based in the model and
 * one-based in the text, so printing adds one and parsing subtracts one.
 */
package circlet.common.calendar

import circlet.platform.api.ATimeZone
import circlet.platform.api.JodaDate
import circlet.platform.api.JodaDateTime
import circlet.platform.api.Weekday
import circlet.platform.api.aDate
import circlet.platform.api.weekday
import circlet.platform.api.iCalToWeekday
import circlet.platform.api.internal
import circlet.platform.api.toDate
import circlet.platform.api.weekdayToICal
import circlet.platform.api.withZone

public fun RecurrenceRule.print(): String {
    return buildString {
        append("RRULE:")
        // Copied into a local so each when branch can smart-cast it to its variant.
        val freq = freq
        when (freq) {
            is RecurrenceRuleFreq.Daily -> {
                append("FREQ=DAILY")
                append(";INTERVAL=${freq.interval}")
            }

            is RecurrenceRuleFreq.Weekly -> {
                append("FREQ=WEEKLY")
                append(";BYDAY=${freq.weekdays.joinToString(",") { weekdayToICal(it) }}")
                append(";INTERVAL=${freq.interval}")
            }

            is RecurrenceRuleFreq.MonthlyOnDate -> {
                append("FREQ=MONTHLY")
                append(";BYMONTHDAY=${freq.day}")
                append(";INTERVAL=${freq.interval}")
            }

            is RecurrenceRuleFreq.MonthlyOnStartDate -> {
                append("FREQ=MONTHLY")
                append(";INTERVAL=${freq.interval}")
            }

            is RecurrenceRuleFreq.MonthlyOnFirstWeekday -> {
                append("FREQ=MONTHLY")
                // A shift of 0 prints as 1 plus the weekday code, which parsing turns back into
                // shift 0.
                append(";BYDAY=${freq.shift + 1}${weekdayToICal(freq.weekday)}")
                append(";INTERVAL=${freq.interval}")
            }

            is RecurrenceRuleFreq.MonthlyOnLastWeekday -> {
                append("FREQ=MONTHLY")
                append(";BYDAY=-1${weekdayToICal(freq.weekday)}")
                append(";INTERVAL=${freq.interval}")
            }

            is RecurrenceRuleFreq.Yearly -> {
                append("FREQ=YEARLY")
                append(";INTERVAL=${freq.interval}")
            }
        }
        when (ends) {
            is RecurrenceRuleEnds.Never -> {
                // nothing
            }

            is RecurrenceRuleEnds.OnDate -> {
                // Dashes are stripped from the date's internal text, and a fixed 23:59:59 UTC time
                // is appended.
                append(";UNTIL=${ends.date.internal.replace("-", "")}T235959Z")
            }

            is RecurrenceRuleEnds.TotalCount -> {
                append(";COUNT=${ends.count}")
            }
        }
    }
}

public fun parseRecurrenceRule(value: String?, startTime: JodaDateTime, timezone: ATimeZone): RecurrenceRule? {
    value ?: return null
    if (!value.startsWith("RRULE:")) {
        return null
    }
    // toMap keeps the last value when a key repeats.
    val statements = value.removePrefix("RRULE:").split(';').map { text ->
        val pair = text.split('=')
        pair[0] to pair[1]
    }.toMap()
    // A missing FREQ means daily, and a missing or non-numeric INTERVAL means 1.
    val freqText = statements["FREQ"] ?: "DAILY"
    val interval = statements["INTERVAL"]?.toIntOrNull() ?: 1

    // An unrecognized FREQ makes the whole parse return null.
    val freq = when (freqText) {
        "DAILY" -> RecurrenceRuleFreq.Daily(interval = interval)
        "WEEKLY" -> {
            val days = statements["BYDAY"]?.let { parseByDay(it) }
            if (days != null) {
                RecurrenceRuleFreq.Weekly(days, interval = interval)
            }
            else
            {
                // Without BYDAY, the single weekday is the start time's weekday in the given time
                // zone.
                val startDay = startTime.withZone(timezone).toDate().weekday
                RecurrenceRuleFreq.Weekly(listOf(startDay), interval = interval)
            }
        }
        "MONTHLY" -> {
            // A BYDAY weekday is used only when exactly one entry parses; otherwise BYMONTHDAY
            // decides, and failing that, the start date.
            val byday = statements["BYDAY"]?.let { parseByDay2(it) }?.singleOrNull()
            val mymonthday = statements["BYMONTHDAY"]?.toInt()
            when {
                byday != null -> {
                    val (day, week) = byday
                    if (week == -1) {
                        RecurrenceRuleFreq.MonthlyOnLastWeekday(day, interval)
                    } else {
                        // For example, 2TU gives week 2 and so shift 1.
                        RecurrenceRuleFreq.MonthlyOnFirstWeekday(day, week - 1, interval)
                    }
                }
                mymonthday != null -> RecurrenceRuleFreq.MonthlyOnDate(mymonthday, interval)
                else -> RecurrenceRuleFreq.MonthlyOnStartDate(interval)
            }

        }
        "YEARLY" -> RecurrenceRuleFreq.Yearly(interval)
        else -> null
    } ?: return null
    val until = statements["UNTIL"]?.let { parseUntil(it) }
    val count = statements["COUNT"]?.toIntOrNull()
    // COUNT wins when both COUNT and UNTIL are present.
    val ends = when {
        count != null -> RecurrenceRuleEnds.TotalCount(count)
        until != null -> RecurrenceRuleEnds.OnDate(until)
        else -> RecurrenceRuleEnds.Never()
    }
    return RecurrenceRule(freq, ends)
}

// four-character entries such as -1MO mean the last weekday, three-character ones such as 2TU the n-th weekday
public fun parseByDay2(text: String): List<Pair<Weekday, Int>> {
    return text.split(',').mapNotNull {
        when (it.length) {
            4 -> iCalToWeekday(it.substring(2))?.let { day -> day to -1 }
            3 -> {
                val weekday = iCalToWeekday(it.substring(1))
                // Only the first character is read as the week number, so weeks run from 0 to 9.
                val week = it.substring(0, 1).toIntOrNull()
                if (weekday != null && week != null) {
                    weekday to week
                } else null
            }

            else -> null
        }
    }
}

public fun parseByDay(text: String): List<Weekday> {
    // Unrecognized codes are dropped, so an all-unknown BYDAY yields an empty list rather than
    // falling back to the start weekday.
    return text.split(',').mapNotNull { iCalToWeekday(it) }
}

private fun parseUntil(value: String): JodaDate? {
    fun validateNumber(value: String, min: Int?, max: Int?): String? {
        // Returns the original text rather than the parsed number, so leading zeros such as "03"
        // survive.
        val intValue = value.toIntOrNull() ?: return null
        return if ((min == null || intValue >= min) && (max == null || intValue <= max)) value else null
    }

    // Reads the first eight characters as year, month and day, and ignores anything after them,
    // such as a time. The day is only checked against 1..31, not against the month's length.
    val year = validateNumber(value.substring(0..3), 1970, null)
    val month = validateNumber(value.substring(4..5), 1, 12)
    val day = validateNumber(value.substring(6..7), 1, 31)
    if (year != null && month != null && day != null) {
        return aDate("$year-$month-$day")
    }
    return null
}
